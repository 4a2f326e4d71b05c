// Stand-in for the billing/ads SDK (com.free.iab.vip), which is not served: the units of a placement.
package com.free.iab.vip.ad.bean;

import java.util.List;

public class AdUnits {
    private List<AdUnit> adUnits;

    public List<AdUnit> getAdUnits() { return adUnits; }
    public void setAdUnits(List<AdUnit> adUnits) { this.adUnits = adUnits; }
}
