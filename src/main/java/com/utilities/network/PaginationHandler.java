/*
 * Tracks a page number that starts at 1 and a flag for having reached the end of paged loading.
 * restart returns both to those initial values.
 */
package com.utilities.network;

/**
 * Pagination Helper
 *
 */

public class PaginationHandler {

    /**
     * setiap kali juka increment
     * seteap kali kurang untuk decrement
     */

    private int page = 1;
    private boolean isEnd = false;

    public void nextPage(){
        page ++;
    }

    public void previousPage(){
        // The floor is zero, not one: from page 1 a call gives 0, and a further call leaves it at
        // 0.
        if (page != 0){
            page --;
        }
    }

    public int getPage(){
        return page;
    }

    public boolean isEnd(){
        return isEnd;
    }

    public PaginationHandler() {}

    public void endPage(){
        isEnd = true ;
    }

    public void restart(){
        page = 1;
        isEnd = false;
    }

}
