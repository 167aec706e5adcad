// Stand-in for the ConvenientBanner library (2.0.x API): only the members this app calls.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
