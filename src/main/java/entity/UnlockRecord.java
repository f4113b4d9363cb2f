package entity;

/**
 * One unlocked episode of a drama (table UNLOCK_RECORD): the drama (blockId) and the episode
 * index. Stored through UnlockRecordDao; the row id is assigned by the database.
 */
public class UnlockRecord {
    private Long id;
    private long blockId;
    private int index;

    public UnlockRecord() {
    }

    public UnlockRecord(Long id, long blockId, int index) {
        this.id = id;
        this.blockId = blockId;
        this.index = index;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getBlockId() {
        return blockId;
    }

    public void setBlockId(long blockId) {
        this.blockId = blockId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
