package net.t1234.tbo2.gasstation.fragment;

/**
 * The 泰富动力 tab of the station list: the stations of brand code 5.
 */
public class JiayouFragment7 extends JiayouFragment2 {

    @Override
    protected int brand() {
        return 5;
    }
}
