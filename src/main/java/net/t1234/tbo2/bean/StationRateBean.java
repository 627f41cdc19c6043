/*
 * Holds one rating entry: name, time and comment as strings, plus two int scores, score and
 * stationScore.
 */
package net.t1234.tbo2.bean;

public class StationRateBean {
    // a customer's rating and comment (score 2 good, 1 fair, 0 poor)
    private String name;
    private String time;
    private String comment;
    private int score;
    /**
     * stationScore is a separate int from score. The scale noted above is given for score only.
     */
    private int stationScore;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getComment() {
        return comment;
    }

    public int getScore() {
        return score;
    }

    public int getStationScore() {
        return stationScore;
    }
}
