/*
 * Validation result: createPass gives IsValid true with ErrorTip left null, and createFailure
 * gives IsValid false carrying the supplied tip.
 */
package com.zallerio.ybwp.common.misc;

public class CheckResult {
    /** 检查是否合法 */
    public boolean IsValid;
        /** 如果不合法给出错误的提示信息 */
    public String ErrorTip;

    public static CheckResult createPass() {
        CheckResult cr = new CheckResult();
        cr.IsValid = true;
        return cr;
    }

    public static CheckResult createFailure(String errorTip) {
        CheckResult cr = new CheckResult();
        cr.IsValid = false;
        cr.ErrorTip = errorTip;
        return cr;
    }
}
