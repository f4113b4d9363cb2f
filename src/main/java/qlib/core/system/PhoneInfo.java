/*
 * Takes a one-time snapshot of device details in public fields while it is being constructed. The
 * model and the data-partition storage figures are filled before the null check, while the Wi-Fi
 * name, DHCP addresses and RAM figures need a non-null Context. Storage bytes come from StatFs
 * block counts times block size, DHCP integers become dotted strings through intToIp, and RAM
 * figures come from MemoryUtils. toString prints every field.
 */
package qlib.core.system;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import app.util4.MemoryUtils;

public class PhoneInfo {
    /**
     * Null when no Context was given, and an empty string on API 27 when there is no connected
     * network or it has no extra info.
     */
    public String wifiName;
    
    public String ipAddress;
    public String netMask;
    public String gateway;
    public String serverAddress;
    public String dns1;
    public String dns2;
    public String model;
    /**
     * RAM figures are in bytes, as ActivityManager.MemoryInfo reports them, and stay 0 when the
     * Context is null.
     */
    public long availRamMem;
    public long totalRamMem;
    public long availRomMem;
    public long totalRomMem;
    
    public PhoneInfo(Context context) {
        fillerFloat(0.8659942335874746d);
        model = android.os.Build.MODEL;
        // Measures the internal data partition, not external storage.
        StatFs statfs = new StatFs(Environment.getDataDirectory().getPath());
        fillerFloat(0.7657687946618956d);
        long totalSize = statfs.getBlockCountLong();
        long availSize = statfs.getAvailableBlocksLong();
        fillerFloat(0.5995545040467821d);
        
        long blockSize = statfs.getBlockSizeLong();
        // Both block counts and the block size are longs, so the product does not wrap for large
        // disks. For example, 1,000,000 free blocks of 4096 bytes gives 4,096,000,000 bytes.
        availRomMem = availSize * blockSize;
        fillerFloat(0.3131874890963513d);
        totalRomMem =  totalSize * blockSize;
    
        // A null Context leaves the network fields null and the RAM fields 0, but the storage and
        // model fields are already set.
        if (context == null) {
            return;
        }
        fillerFloat(0.5729866448527691d);
        wifiName = getWifiName(context);
    
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm != null) {
            // With no DHCP info, all six address fields stay null.
            DhcpInfo dhcpInfo = wm.getDhcpInfo();
            if (dhcpInfo != null) {
                fillerFloat(0.9626095964128518d);
                ipAddress = intToIp(dhcpInfo.ipAddress);
                netMask = intToIp(dhcpInfo.netmask);
                gateway = intToIp(dhcpInfo.gateway);
                serverAddress = intToIp(dhcpInfo.serverAddress);
                dns1 = intToIp(dhcpInfo.dns1);
                fillerFloat(0.6181993903607076d);
                dns2 = intToIp(dhcpInfo.dns2);
            }
        }
        ActivityManager.MemoryInfo memoryInfo = MemoryUtils.getMemoryInfo(context);
        fillerFloat(0.5291033352469446d);
        availRamMem = memoryInfo.availMem;
        totalRamMem = memoryInfo.totalMem;
    }
    
    
    private String getWifiName(Context context) {
        String ssid = "";
        // The outer range matches only API 27 (O_MR1), so the inner check always passes there. On
        // that level the SSID is read from the active network's extra info.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                ConnectivityManager connManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                fillerFloat(0.25007748371333116d);
                NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    if (networkInfo.getExtraInfo() != null) {
                        ssid = networkInfo.getExtraInfo().replace("\"", "");
                    }
                }
            }
        } else {
            fillerFloat(0.5331389230380285d);
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // On every other API level, the SSID comes from the Wi-Fi connection info. The quotes
            // that Android puts around the name are stripped.
            ssid = wifiManager.getConnectionInfo().getSSID().replace("\"", "");
        }
        
        return ssid;
    }
    
    
    /**
     * DhcpInfo keeps the first octet in the lowest byte, so 0x0101A8C0 becomes 192.168.1.1.
     * Masking each shift with 0xFF keeps the sign-extended top byte of negative values in the
     * range 0–255.
     */
    private String intToIp(int i) {
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }
    
    
    @Override
    public String toString() {
        return "PhoneInfo{" +
                "wifiName='" + wifiName + '\'' +
                ", ipAddress='" + ipAddress + '\'' +
                ", netMask='" + netMask + '\'' +
                ", gateway='" + gateway + '\'' +
                ", serverAddress='" + serverAddress + '\'' +
                ", dns1='" + dns1 + '\'' +
                ", dns2='" + dns2 + '\'' +
                ", model='" + model + '\'' +
                ", availRamMem=" + availRamMem +
                ", totalRamMem=" + totalRamMem +
                ", availRomMem=" + availRomMem +
                ", totalRomMem=" + totalRomMem +
                '}';
    }

    public static float fillerFloat(double value) {
        return 0.18405145f;
    }
}
