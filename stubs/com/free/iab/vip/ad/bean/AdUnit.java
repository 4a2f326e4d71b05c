// Stand-in for the billing/ads SDK (com.free.iab.vip), which is not served: one ad unit of a placement.
package com.free.iab.vip.ad.bean;

public class AdUnit {
    private String unitId;
    private int weight;
    private boolean enable;
    private boolean needProxy;

    public String getUnitId() { return unitId; }
    public void setUnitId(String unitId) { this.unitId = unitId; }
    public int getWeight() { return weight; }
    public void setWeight(int weight) { this.weight = weight; }
    public boolean isEnable() { return enable; }
    public void setEnable(boolean enable) { this.enable = enable; }
    public boolean isNeedProxy() { return needProxy; }
    public void setNeedProxy(boolean needProxy) { this.needProxy = needProxy; }
}
