// Stands in for com.baidu.mapapi.map.MapPoi (Baidu map SDK, not served): a point of interest; the stand-in map
// has none, so no listener ever receives one.
package com.baidu.mapapi.map;

public class MapPoi {
}
