package com.bridador.conf;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

//Servlet初始化时按初始化参数configfile加载配置文件
public class BaseInitServlet extends HttpServlet {

	@Override
	public void init() throws ServletException {
		try {
			System.out.println("-----基础配置初始化 BaseInitServlet init -----");
			// Without a configfile parameter this is null, and load_file fails.
			String file = this.getInitParameter("configfile");
			WebServerIni.load_file(file);
		} catch (Exception e) {
			System.out.println("BaseInitServlet error=" + e);
			throw new ServletException(e);
		}
	}

}
