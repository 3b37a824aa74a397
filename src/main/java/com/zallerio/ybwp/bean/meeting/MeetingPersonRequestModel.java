/*
 * Outgoing participant record that stores sign-in and performance as strings while its accessors
 * take and return ints. The setters convert with String.valueOf and the getters parse the value
 * back.
 */
package com.zallerio.ybwp.bean.meeting;

public class MeetingPersonRequestModel {

    /*参加会议人员的内部编码，系统自动新增*/
    private String memberId;

    /*签到*/
    private String signIn;

    /*工作表现程度；参考值：很差、差、今觉、好、很好、极好。*/
    private String degreeOfPerformance;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public int getSignIn() {

        // Integer.parseInt throws NumberFormatException when signIn is null or not numeric, so
        // setSignIn must be called first; getDegreeOfPerformance has the same rule.
        return Integer.parseInt(signIn);
    }

    public void setSignIn(int signIn) {
        this.signIn = String.valueOf(signIn);
    }

    public int getDegreeOfPerformance() {

        return Integer.parseInt(degreeOfPerformance);
    }

    public void setDegreeOfPerformance(int degreeOfPerformance) {
        this.degreeOfPerformance = String.valueOf(degreeOfPerformance);
    }
}
