/*
 * Checks the JSON helper: saving objects, arrays and raw strings, loading them back from a path, a
 * URL string or a stream, and hand-building JSON text from nested maps.
 */
package jp.dalvolix.itbrains.lib.file;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JsonFileTest {
	@TempDir Path mDir;

	@Test
	void savesAndLoadsObjectsAndArraysFromFileStreamAndUrl() throws Exception {
		Path path = mDir.resolve("a.json");
		JsonFile json = new JsonFile(path.toString());
		JSONObject obj = new JSONObject().put("term", "稼働率").put("exam", new JSONArray().put("FE").put("CM"));
		assertTrue(json.save(obj));
		// similar compares content, so an equal reloaded object passes.
		assertTrue(obj.similar(json.loadObject()));
		assertTrue(obj.similar(json.loadObject(path.toUri().toURL().toString())));
		assertTrue(obj.similar(json.loadObject(new ByteArrayInputStream(obj.toString().getBytes(StandardCharsets.UTF_8)))));
		JSONArray arr = new JSONArray().put(1).put("二").put(new JSONObject().put("k", true));
		assertTrue(json.save(arr));
		assertTrue(arr.similar(json.loadArray()));
		assertTrue(arr.similar(json.loadArray(path.toUri().toURL().toString())));
		assertTrue(arr.similar(json.loadArray(new ByteArrayInputStream(arr.toString().getBytes(StandardCharsets.UTF_8)))));
		// The file now holds an array, so loading it as an object gives null.
		assertNull(json.loadObject());
		assertTrue(json.save("{\"s\":\"文字列\"}"));
		assertEquals("文字列", json.loadObject().getString("s"));
		assertNull(new JsonFile(mDir.resolve("none.json").toString()).loadArray());
		assertNull(json.loadObject("file:" + mDir.resolve("none.json")));
	}

	@Test
	void buildsJsonStringsFromNestedMapsAndEscapes() {
		// No path is needed just to build strings.
		JsonFile json = new JsonFile();
		Map<String, Object> inner = new LinkedHashMap<String, Object>();
		inner.put("year", 2019);
		inner.put("name", "基本 \"情報\"");
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("id", "FE");
		map.put("exam", inner);
		String plain = json.getJsonString(map, false);
		// Each member and brace ends with CRLF, numbers stay unquoted, and the nested closing
		// brace is followed by an empty line before the outer one.
		assertEquals("{\r\n\"id\":\"FE\",\r\n\"exam\":{\r\n\"year\":2019,\r\n\"name\":\"基本 \\\"情報\\\"\"\r\n}\r\n\r\n}\r\n", plain);
		assertEquals(2019, new JSONObject(plain).getJSONObject("exam").getInt("year"));
		// With true, each map entry becomes a one-key object in an array, nested maps included, in
		// LinkedHashMap insertion order.
		String dim = json.getJsonString(map, true);
		assertEquals("[{\"id\":\"FE\"},{\"exam\":[{\"year\":2019},{\"name\":\"基本 \\\"情報\\\"\"}]\r\n}]\r\n", dim);
		assertEquals("基本 \"情報\"", new JSONArray(dim).getJSONObject(1).getJSONArray("exam").getJSONObject(1).getString("name"));
		// Slash, backslash, quote and the five control characters each become a backslash pair.
		assertEquals("a\\/b\\\\c\\\"d\\b\\t\\n\\f\\r", json.replaceEscapeString("a/b\\c\"d\b\t\n\f\r"));
	}
}
