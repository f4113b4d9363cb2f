package download;

/**
 * What is needed to install (or open) an app that was downloaded but not installed: its name,
 * the address of its package file and its package name.
 */
public class SizeFormatter {
    public String name;
    public String fileAddress;
    public String packageName;
}
