package model;

/** One episode cell of the drama episode picker (DramaSetView): its number and whether it is unlocked. */
public class DramaEpisode {
    public int number;
    public boolean watched;

    public DramaEpisode(int number, boolean watched) {
        this.number = number;
        this.watched = watched;
    }
}
