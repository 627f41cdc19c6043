/*
 * Keeps one lazily created instance that holds a string map. post replaces the map, add writes
 * only when a map is present, and clear empties the map and then drops it.
 */
package net.t1234.tbo2.aajhf.bean;

import java.util.Map;

public class EphemeralData {
	private static EphemeralData data;
	private Map<String, String> map;
	private EphemeralData(){
	}
	public static EphemeralData getData(){
		if (data == null) {
			data = new EphemeralData();
		}
		return data;
	}
	public void post(Map<String, String> map){
		this.map = map;
	}
	public Map<String, String> get(){
		return map;
	}
	public void add(String key,String value){
		if (map != null) {
			map.put(key, value);
		}
	}
	public void clear(){
		map.clear();
		map=null;
	}
}
