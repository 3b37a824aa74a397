/*
 * An empty class; the card adapters here use the support-library CardView instead.
 */
package com.zallerio.ybwp.module.home.card;

public class CardView {

}
