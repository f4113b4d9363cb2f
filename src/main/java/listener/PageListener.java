package listener;

/**
 * Page events of a paging layout manager: the first page laid out, a page leaving (with the
 * scroll direction) and a page settling (with whether it is the last one).
 */
public interface PageListener {
    void onInitComplete();

    void onPageRelease(boolean next, int position);

    void onPageSelected(int position, boolean isLast);
}
