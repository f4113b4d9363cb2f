/* Stand-in for the novel SDK (not served; content service not rebuilt): a record that can be stored under its id. */
package com.bytedance.novel.data.storage;

public interface IStorage {
    String getId();
}
