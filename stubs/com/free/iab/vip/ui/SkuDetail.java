// Stand-in for the billing/ads SDK (com.free.iab.vip), which is not served: how a subscription SKU is shown.
package com.free.iab.vip.ui;

public class SkuDetail {
    public String sku;
    public String title;
    public String price;
    public String subPrice;
    public String badge;
    public String name;
    public String trialText;
    public String baseSku;
    public int type;
}
