// Stands in for com.baidu.navisdk.adapter.BNRoutePlanNode (Baidu navigation SDK, not served): a route point.
package com.baidu.navisdk.adapter;

import java.io.Serializable;

/**
 * Stores its fields with no getters, unlike the SDK class, which exposes them.
 */
public class BNRoutePlanNode implements Serializable {
    public enum CoordinateType { WGS84, GCJ02, BD09_MC, BD09LL }

    private final double longitude, latitude;
    private final String name, description;
    private final CoordinateType coordinateType;

    public BNRoutePlanNode(double longitude, double latitude, String name, String description, CoordinateType coordinateType) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.name = name;
        this.description = description;
        this.coordinateType = coordinateType;
    }
}
