/*
 * Supplies the rows of the offer list: each row is the platform's two-line list item, showing the
 * offer's name on top and its reward amount followed by the reward name below. The list is
 * replaced as a whole through setOffers, which tells the attached list view to redraw.
 */
package com.talbevan.uclient;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.flurry.android.h;

import java.util.Collections;
import java.util.List;

/**
 * Adapter that shows each offer of the Flurry Offer Wall with its name and reward.
 */
public class OfferListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final String rewardName;
    /**
     * Starts as the shared immutable empty list, so getCount is 0 before any setOffers call, and
     * clearOffers returns to it.
     */
    private List offers = Collections.EMPTY_LIST;

    public OfferListAdapter(LayoutInflater inflater, String rewardName) {
        this.inflater = inflater;
        this.rewardName = rewardName;
    }

    public void clearOffers() {
        setOffers(Collections.EMPTY_LIST);
    }

    public void setOffers(List offers) {
        this.offers = offers;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return offers.size();
    }

    @Override
    public Object getItem(int position) {
        return offers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id points at a different offer after setOffers.
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        // A recycled row passed in by the list is reused, and only a null row is inflated.
        if (row == null) {
            row = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // Every element must be an h, or this cast throws ClassCastException.
        h offer = (h) getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(offer.b());
        ((TextView) row.findViewById(android.R.id.text2)).setText(offer.c() + " " + rewardName);
        return row;
    }
}
