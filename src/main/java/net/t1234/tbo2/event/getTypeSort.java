/*
 * Immutable object; the constructor's typeSort argument is stored as currentTypeSort.
 */
package net.t1234.tbo2.event;

public class getTypeSort {
    public getTypeSort(int typeSort) {
        this.currentTypeSort = typeSort;
    }
    public final int currentTypeSort;
    public  int  getTypeSort() { return currentTypeSort; }
}
