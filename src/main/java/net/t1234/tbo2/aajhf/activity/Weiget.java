/*
 * Packs a size and a mode into one int, with the mode in the top two bits: EXACTILY is 0x40000000,
 * and AT_MOST, 2<<30, wraps to 0x80000000.
 */
package net.t1234.tbo2.aajhf.activity;

public class Weiget {

    public static final int UNSPECTEIED=0;
    public static final int EXACTILY=1<<30;
    public static final int AT_MOST=2<<30;

    private static final int MODE_SHIFT=30;
    private static final int MODE_MASK=0x03<<MODE_SHIFT;

    /**
     * Addition acts like OR only while size stays below 2^30. For example, 100 with EXACTILY gives
     * 0x40000064; getMode returns 0x40000000 and getSize returns 100.
     */
    public static int makeMeasurtSpec(int size,int mode){
        return size+mode;
    }
    public static int getMode(int measurtSpac){
        return (measurtSpac & MODE_MASK);
    }
    public static int getSize(int measurtSpac){
        return (measurtSpac&~MODE_MASK);
    }

    public static int getModeMask(){
        return MODE_MASK;
    }
    public static int getModeShift(){
        return MODE_SHIFT;
    }
}
