package junk.model;

/**
 * One junk location of a package. A new JunkPath points at the package's external data
 * folder, relative to the external storage root (it starts with "/").
 */
public class JunkPath {

    private String packageName;
    private String path;
    private long size;

    public JunkPath(String packageName) {
        this(packageName, "/Android/data/" + packageName + "/cache");
    }

    public JunkPath(String packageName, String path) {
        this.packageName = packageName;
        this.path = path;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
