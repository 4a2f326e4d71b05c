// Stand-in for the ads SDK's placement bean (placement.ConfigValue), which is not served.
package placement;

import com.free.iab.vip.ad.bean.AdUnits;

public class ConfigValue {
    private String name;
    private int type;
    private AdUnits adUnits;
    private AdUnits backupAdUnits;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public AdUnits getAdUnits() { return adUnits; }
    public void setAdUnits(AdUnits adUnits) { this.adUnits = adUnits; }
    public AdUnits getBackupAdUnits() { return backupAdUnits; }
    public void setBackupAdUnits(AdUnits backupAdUnits) { this.backupAdUnits = backupAdUnits; }
}
