/*
 * Lists the built package with aapt, checks that each field of each nested R class except
 * styleable is listed under its own id and name, and checks that a few key ids are referenced as
 * values.
 */
package com.gardavo.squad;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {
	@Test
	public void packageServesEveryId() throws Exception {
		Process p = new ProcessBuilder("aapt", "list", "-a", "target/app.apk").start();
		// The \A delimiter makes next() return the whole output as one string.
		String out = new Scanner(p.getInputStream()).useDelimiter("\\A").next();
		for (Class<?> c : R.class.getClasses())
			if (c != R.styleable.class)
				for (Field f : c.getFields())
					assertTrue(f.getName(), out.contains(String.format("0x%08x com.gardavo.squad:%s/%s:", f.getInt(null), c.getSimpleName(), f.getName())));
		// The "=@0x" form matches a reference to the id, e.g. 0x7f020000, not its declaration.
		for (int id : new int[] { R.string.app_name, R.drawable.app_icon, R.drawable.app_banner, R.style.UnityThemeSelector, R.integer.google_play_services_version })
			assertTrue(out.contains(String.format("=@0x%08x", id)));
	}
}
