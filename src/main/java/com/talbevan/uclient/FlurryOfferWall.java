package com.talbevan.uclient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.b;
import com.flurry.android.c;
import com.flurry.android.d;
import com.talbevan.mobimeet.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen that lists the offers of the Flurry Offer Wall and lets the user accept one.
 */

public class FlurryOfferWall extends Activity implements AdapterView.OnItemClickListener, c {

	/** Tag used in debugging messages. */
	private static final String TAG = FlurryOfferWall.class.getSimpleName();
	
	/** Whether the list header and adapter still have to be set up. */
    private boolean headerPending;
    
    /**
     * Stays null until the first onStart, and processOffers uses it, so offers can only be
     * processed after that setup.
     */
    private OfferListAdapter adapter;
    
    private b offerWall = null;
    
    
    private long userId;
    private String rewardName;
    
    /**
     * Returns the number of offer wall offers, or 0 if none are available.
     * 
     * @return The number of offer wall offers.
     */
    public static int getOfferCount() {
		com.flurry.android.f.b();
		
		return b.a() ? b.a("OFFER_WALL").size() : 0;
    }
    
    public static void launch(Context context, long userId, String rewardName){
        final Intent intent = new Intent(context, FlurryOfferWall.class);
        // These keys must match the ones read in onCreate.
        intent.putExtra("userId", userId);
        intent.putExtra("reward", rewardName);
        context.startActivity(intent);
    }
    
    /**
     * Retrieves the available offers and hands them to the list adapter.
     */
    final void processOffers() {
    	adapter.clearOffers();
    	
		if (b.a()) {
			List offers = b.a("OFFER_WALL");
			adapter.setOffers(offers);
		} else {
			// An empty list is passed rather than null, so the adapter always gets a list.
			adapter.setOffers(Collections.EMPTY_LIST);
		}
	}
    
    /**
     * Called when the ad data changes; reloads the offers once new ads are available.
     */
    @Override
    public final void a(d data) {
		int reason = data.a();

	    // Only reason 202 (ads updated) triggers a reload; 201 (ads loaded from cache) and
	    // 101 (market launch error) don't. The list must be
	    // changed on the UI thread, so the work is posted there.
	    if (202 == reason) {
	    	runOnUiThread(new AdsUpdateRunnable(this));
	    }
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        Intent intent = getIntent();
        // When the extra is missing this is -1, and "-1" is then sent as the user id.
        userId = intent.getLongExtra("userId", -1L);
        rewardName = intent.getStringExtra("reward");

        setContentView(R.layout.flurry_offer_wall);

        headerPending = true;
    }
    
    
    @Override
    public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
    	// parent.getAdapter() wraps the header row, so the position is used as-is, without
    	// subtracting the header.
    	com.flurry.android.h offer = (com.flurry.android.h) parent.getAdapter().getItem(position);
        
        final String rewardUserId = Long.toString(userId);
        
        b.b();
        b.a("userId", rewardUserId);
        
        try {
	        final long offerId = offer.a();
	        
	        // The tracking event below is only sent if this call doesn't throw.
	        b.a(this, offerId);
	        
	        // track this event using Flurry
	        final Map map = new HashMap<>(1);
	        map.put("offerId", Long.toString(offerId));
	        com.flurry.android.f.a("Accepted Offer", map);
        } catch (Exception e) {
        	e.printStackTrace();
        	Toast.makeText(this, R.string.offer_not_accepted, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        
        // initialize flurry
    	com.flurry.android.f.a();
        com.flurry.android.f.a(this, "YOUR_FLURRY_API_KEY");

    	if (offerWall == null) {
    		offerWall = com.flurry.android.f.b();
    	}

		// onStart runs on every restart. This flag keeps the header and adapter from being added a
		// second time.
		if (headerPending) {
	        // set up the list header and the adapter
			View headerView = getLayoutInflater().inflate(R.layout.app_header, null);
			headerView.setOnClickListener(null);
	        TextView descriptionView = headerView.findViewById(R.id.description);
	        descriptionView.setText(R.string.publisher_header);
	
	        adapter = new OfferListAdapter(getLayoutInflater(), rewardName);
	        ListView listView = findViewById(R.id.list);
	        listView.setOnItemClickListener(this);
	        // On older Android versions a header must be added before setAdapter is called, so
	        // keep this order. The header then takes position 0 of the list.
	        listView.addHeaderView(headerView);
	        listView.setAdapter(adapter);
	        headerPending = false;
		}
        
    	// process offers when available
        processOffers();
        
        // register the Activity to receive ad changes
        b.a(this);
    }

    @Override
    protected void onStop() {
    	super.onStop();
    	
    	com.flurry.android.f.a(this);
    }

}
