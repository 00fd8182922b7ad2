/*
 * Tests CheckUtil and GpuRender under Robolectric. AEcheck and GpuRender log under the AECheck
 * tag; lines turns that log into a map keyed by each error line's label, the text before the
 * full-width colon, and stores every other line under traits, a later one replacing an earlier.
 * The other tests call CheckUtil's helpers with fixed inputs.
 */
package com.peltetro.aecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
public class CheckUtilTest {

	private static Map<String, String> lines() {
		Map<String, String> lines = new HashMap<String, String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AECheck")) {
			// Splitting at the first full-width colon only keeps a value that contains one whole.
			String[] parts = item.msg.split("：", 2);
			lines.put(item.type == Log.ERROR ? parts[0] : "traits", item.type == Log.ERROR ? parts[1] : item.msg);
		}
		return lines;
	}

	@Test
	public void aecheckLogsThisDeviceAndFindsItsTraits() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// A known signature lets the APK signature line be compared exactly.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
				new Signature[] {new Signature("3082a1b2")};
		assertTrue(CheckUtil.AEcheck(app));

		Map<String, String> lines = lines();
		assertEquals("com.garbefen.pc", lines.get("程序包名"));
		// Compared against the host's own /proc/version, so this test needs a host that has that
		// file.
		assertEquals(new String(Files.readAllBytes(new File("/proc/version").toPath())), lines.get("内核信息"));
		assertTrue(lines.get("CPU信息").contains("processor"));
		assertEquals(String.valueOf(Runtime.getRuntime().availableProcessors()), lines.get("CPU核心数量"));
		assertTrue(lines.get("内存大小").matches("\\d+(\\.\\d)?[MG]"));
		assertEquals("3082a1b2", lines.get("APK签名"));
		// No trait is counted here, while the traits line is checked only for which labels it
		// names.
		assertEquals("0", lines.get("模拟器特征数量"));
		String traits = lines.get("traits");
		assertTrue(traits.contains("特征三") && traits.contains("特征四") && traits.contains("特征五") && traits.contains("特征七"));
		assertFalse(traits.contains("特征六"));
	}

	@Test
	public void gpuRenderLogsVendorAndRenderer() {
		GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
				(proxy, method, args) -> method.getName().equals("glGetString") ? ((int) args[0] == 7936 ? "ARM" : "Mali-G78") : null);
		new GpuRender().onSurfaceCreated(gl, null);
		assertEquals("显卡信息：ARM Mali-G78", ShadowLog.getLogsForTag("AECheck").get(0).msg);
	}

	@Test
	public void mapsJoinAsQueryStrings() {
		HashMap<String, String> map = new HashMap<String, String>();
		assertEquals("", CheckUtil.hashMapToStringSort(map));
		map.put("b", "2");
		assertEquals("b=2", CheckUtil.hashMapToStringNoSort(map));
		map.put("a", "1");
		assertEquals("a=1&b=2", CheckUtil.hashMapToStringSort(map));
		String unsorted = CheckUtil.hashMapToStringNoSort(map);
		// HashMap order is unspecified, so the unsorted join may come either way; the sorted one
		// orders by key.
		assertTrue(unsorted.equals("a=1&b=2") || unsorted.equals("b=2&a=1"));
	}

	@Test
	public void readFileJoinsLinesOrGivesEmpty() throws Exception {
		File file = File.createTempFile("aecheck", ".txt");
		Files.write(file.toPath(), "MemTotal: 1\nMemFree: 2\n".getBytes());
		// Lines are joined with no separator; a missing file gives an empty string rather than an
		// exception.
		assertEquals("MemTotal: 1MemFree: 2", CheckUtil.readFile(file.getPath()));
		file.delete();
		assertEquals("", CheckUtil.readFile(file.getPath()));
	}

	@Test
	public void sizesAndTemperaturesFormat() {
		// Results below 1000000 print in M; from 1000000 up they print as G with at most one
		// decimal, so 1000000 gives 1G.
		assertEquals("500M", CheckUtil.convertSize(512000));
		assertEquals("450M", CheckUtil.convertSize(450000));
		assertEquals("1G", CheckUtil.convertSize(1000000));
		assertEquals("1.5G", CheckUtil.convertSize(1500000));
		assertEquals("", CheckUtil.tempToStr(0, 1));
		// Mode 2 is Fahrenheit: 30 × 9 / 5 + 32 = 86.0.
		assertEquals("86.0°F", CheckUtil.tempToStr(30, 2));
		assertEquals("30.0°C", CheckUtil.tempToStr(30, 1));
	}
}
