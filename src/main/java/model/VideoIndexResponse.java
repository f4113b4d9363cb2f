package model;

/**
 * The answer of "video/index" (BaseShowFragment reads it as videodata.VideoIndex): the rounds the
 * round red packet has done today and the rounds per big red packet, the floating red packets
 * left, the big red packets claimed, and the yuanbao state.
 */
public class VideoIndexResponse {

    public int roundhongbaocount;
    public int roundpercount;
    public int floathongbaocount;
    public int hongbaodrawcount;
    public YuanBaoEntity yuanbaoEntity;

    public static class YuanBaoEntity {
        public int yuanBaoAmount;
        public int yuanbaodraw;
    }
}
