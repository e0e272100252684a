// Stand-in for the card slider library's CardSliderViewPager (not served by the registries here): a pager
// position that d() moves on by one card, wrapping after the last.
package com.github.islamkhsh;

public class CardSliderViewPager {

    private final int cardCount;

    private int currentItem;

    public CardSliderViewPager(int cardCount) {
        this.cardCount = cardCount;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void d() {
        currentItem = (currentItem + 1) % cardCount;
    }
}
