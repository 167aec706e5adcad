// Stand-in for the ConvenientBanner library (2.0.x API): only the members this app calls.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
