/*
 * Keeps one shared Properties table, loaded from a file path, that serves both string settings and
 * arbitrary stored objects. load_file must run first, since before it ini is null and every getter
 * or put throws. Each reload clears earlier entries, including objects added through putObject.
 */
package com.bridador.conf;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

/**
 * 开放对配置资源文件中配置内容信息的访问
 */
public class WebServerIni {
	private static Properties ini = null;

	/**
	 * getProperty yields null for entries stored by putObject whose value is not a String.
	 */
	public static String getValue(String name) {
		return ini.getProperty(name);
	}

	public static void putObject(String name, Object o) {
		ini.put(name, o);
	}

	public static Object getObject(String name) {
		return ini.get(name);
	}

	public static void load_file(String s_file) {
		// 1.如果已经存在配置文件对象则清空其内容，否则新建
		if (ini == null)
			ini = new Properties();
		else
			ini.clear();

		// 2.获取并加载配置信息
		try {
			System.out.println("配置文件为：s_file=" + s_file);
			// The stream is closed even when loading fails. A failed load leaves ini cleared and
			// empty, not null.
			try (InputStream infile = new FileInputStream(s_file)) {
				ini.load(infile);
			}

			// 3.输出(使用枚举)配置信息
			Enumeration e = ini.keys();
			while (e.hasMoreElements()) {
				String name = e.nextElement().toString();
				String value = ini.getProperty(name);
				System.out.println(name + "=" + value);
			}
		} catch (Exception e) {
			System.out.println("读取配置文件出错:" + e);
			throw new IllegalStateException(e);
		}
	}

}
