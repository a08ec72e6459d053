package com.talbevan.uclient;

/**
 * Reloads the offers of the offer wall screen; posted to the UI thread when new ads are available.
 */
final class AdsUpdateRunnable implements Runnable {

    private final FlurryOfferWall offerWall;

    AdsUpdateRunnable(FlurryOfferWall offerWall) {
        this.offerWall = offerWall;
    }

    @Override
    public void run() {
        offerWall.processOffers();
    }
}
