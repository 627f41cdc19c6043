/*
 * Callback that receives two integer levels: a clear level and a pay level.
 */
package net.t1234.tbo2.interf;

public interface UpdatePayLimitListener {
    void isSet(int clearLevel,  int payLevel);
}
