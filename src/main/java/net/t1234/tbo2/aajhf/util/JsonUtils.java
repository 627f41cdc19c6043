/*
 * Wraps fastjson and Gson parsing and serialization so that no exception escapes. Each method
 * prints the stack trace and returns a fallback instead: null from the object parsers, an empty
 * ArrayList from the list parsers, and an empty string from toJson.
 */
package net.t1234.tbo2.aajhf.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JsonUtils {
	public static <T> T obj(String text, Class<T> clazz) {
		T t = null;
		try {
			 t = JSON.parseObject(text, clazz);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return t;
		
	}
	/**
	 * Takes a Type rather than a Class so generic targets such as List<Foo> keep their element
	 * type.
	 */
	public static <T> T getObjByGson(String text, Type type) {
		T t = null;
		try {
			t = new Gson().fromJson(text, type);
		}catch (Exception e){
			e.printStackTrace();
		}
		return t;

	}

	
	public static <T> List<T> array(String text, Class<T> clazz) {
		// If parsing throws, this empty list is returned, so errors do not yield null.
		List<T> array = new ArrayList<T>();
		try {
			array = JSON.parseArray(text, clazz);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return array;
	}
	
	public static List<Map<String, Object>> map(String text) {
		List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
		try {
			// The anonymous TypeReference subclass keeps the generic list-of-maps type available
			// at run time.
			resultList = JSON.parseObject(text, new TypeReference<List<Map<String, Object>>>(){});
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultList;
	}
	
	
	public static <T> String toJson(T o) {
		String text = "";
		try {
			text = JSON.toJSONString(o);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return text;
	}
}
