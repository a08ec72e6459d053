/*
 * Robolectric tests drive the offer wall screen against the stubbed SDK, whose static fields act
 * as the ad server and the agent. Each test starts from cleared stub state with one offer (id 7,
 * "Play a game", reward 50). It launches the screen with user id 42 and reward "coins". The tests
 * then check rows, the offer count, taps, update reasons, and the session across stop and restart.
 */
package com.talbevan.uclient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.flurry.android.*;
import com.talbevan.mobimeet.R;

import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FlurryOfferWallTest {

    private ActivityController<FlurryOfferWall> screen;
    private ListView list;

    @Before
    public void launch() {
        // The stub state is static, so it is cleared before each test to keep one test's offers
        // and events out of the next.
        b.offers.clear();
        b.accepted.clear();
        b.callbacks.clear();
        f.events.clear();
        b.offers.add(new h(7, "Play a game", 50));
        var app = RuntimeEnvironment.getApplication();
        FlurryOfferWall.launch(app, 42, "coins");
        // This takes the intent that launch fired, and setup runs the screen through create to
        // resume.
        screen = Robolectric.buildActivity(FlurryOfferWall.class, shadowOf(app).getNextStartedActivity()).setup();
        list = screen.get().findViewById(R.id.list);
    }

    private String text(int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void opensWithHeaderAndOneRowPerOffer() {
        // The header row plus one offer gives 2.
        assertEquals(2, list.getCount());
        assertEquals(screen.get().getString(R.string.publisher_header), text(0, R.id.description));
        assertEquals("Play a game", text(1, android.R.id.text1));
        assertEquals("50 coins", text(1, android.R.id.text2));
    }

    @Test
    public void countsOffersAndZeroWhenNone() {
        assertEquals(1, FlurryOfferWall.getOfferCount());
        b.offers.clear();
        assertEquals(0, FlurryOfferWall.getOfferCount());
    }

    @Test
    public void acceptsTappedOfferButLogsNothingForHeaderOrRefusedOffer() {
        // Position 0 is the header, so this tap must accept nothing.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 0);
        assertEquals("{userId=42}", b.cookies.toString());
        assertEquals(List.of(7L), b.accepted);
        b.offers.clear();
        // The screen's list still holds offer 7, but the stub no longer knows it, so only the
        // earlier tap's event is expected.
        list.performItemClick(null, 1, 0);
        assertEquals(List.of("Accepted Offer {offerId=7}"), f.events);
    }

    @Test
    public void reloadsOnlyOnAdsUpdated() {
        b.offers.add(new h(9, "Take a survey", 20));
        // Only reason 202 reloads here, giving 3 rows: the header plus two offers.
        screen.get().a(new d(201));
        assertEquals(2, list.getCount());
        screen.get().a(new d(202));
        assertEquals(3, list.getCount());
    }

    @Test
    public void endsSessionOnStopAndKeepsOneHeaderOnRestart() {
        assertEquals(List.of(screen.get()), b.callbacks);
        screen.stop();
        assertEquals(null, f.session);
        screen.restart();
        assertEquals(screen.get(), f.session);
        // A restart must not add a second header.
        assertEquals(1, list.getHeaderViewsCount());
    }
}
