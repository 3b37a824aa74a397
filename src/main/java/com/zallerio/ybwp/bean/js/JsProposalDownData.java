/*
 * Title and URL pair for a proposal download.
 */
package com.zallerio.ybwp.bean.js;

public class JsProposalDownData {

    public String title;
    public String url;

}
