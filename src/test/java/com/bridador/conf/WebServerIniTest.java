/*
 * Tests WebServerIni's static settings by writing key=value text to temp files, loading them with
 * load_file or through a BaseInitServlet's configfile parameter, then checking what getValue and
 * getObject return.
 */
package com.bridador.conf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;

import javax.servlet.ServletException;

import org.junit.Test;

public class WebServerIniTest {

	/**
	 * The file is removed when the JVM exits; text is encoded with the platform default charset.
	 */
	private static String write(String text) throws Exception {
		File f = File.createTempFile("webserver", ".ini");
		f.deleteOnExit();
		Files.write(f.toPath(), text.getBytes());
		return f.getPath();
	}

	private static void init(String file) throws Exception {
		// Only configfile gets a value, so init sees null for every other parameter.
		new BaseInitServlet() {
			public String getInitParameter(String name) {
				return "configfile".equals(name) ? file : null;
			}
		}.init();
	}

	@Test
	public void initLoadsConfigfile() throws Exception {
		init(write("a=1\nb=2\n"));
		assertEquals("1", WebServerIni.getValue("a"));
		assertEquals("2", WebServerIni.getValue("b"));
	}

	@Test
	public void reloadReplacesSettings() throws Exception {
		WebServerIni.load_file(write("a=1\n"));
		WebServerIni.putObject("o", new Object());
		WebServerIni.load_file(write("b=2\n"));
		// A reload must drop earlier keys and stored objects rather than overlay them.
		assertNull(WebServerIni.getValue("a"));
		assertNull(WebServerIni.getObject("o"));
		assertEquals("2", WebServerIni.getValue("b"));
	}

	@Test
	public void missingFileFailsInit() throws Exception {
		WebServerIni.load_file(write("a=1\n"));
		assertThrows(ServletException.class, () -> init("no/such/webserver.ini"));
		// A failed init must still leave earlier settings cleared.
		assertNull(WebServerIni.getValue("a"));
	}
}
