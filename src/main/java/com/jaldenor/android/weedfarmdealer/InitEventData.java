/*
 * Builds a fixed catalogue of 24 random events from string and drawable resources and writes each
 * one to the event store through EventStateManager. A caller constructs it with an Activity, which
 * provides both the store and the resource lookups, then calls LoadEventData. ClearEventData
 * empties the store separately, and LoadEventData never calls it. Each event gets an ID equal to
 * its array index, a name, a text and a direction string, a background drawable, an icon drawable
 * and an integer action type.
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;

import com.jaldenor.android.core.RandomEvent;
import com.jaldenor.android.statemanager.EventStateManager;

public class InitEventData {

    /**
     * The Activity is kept for the getString lookups in LoadEventData and to build the store.
     */
    Activity mContext;

    private EventStateManager mEventStateManager;

    /**
     * The store needs a Context, so the constructor must receive a live Activity before either
     * method is used.
     */
    public InitEventData(Activity context) {
        this.mContext = context;

        // The store is created once here and shared by ClearEventData and LoadEventData.
        mEventStateManager = new EventStateManager(this.mContext);
    }

    /**
     * This delegates to the store's clear(), and LoadEventData does not call it, so any reset
     * before a reload is the caller's job.
     */
    public void ClearEventData() {
        mEventStateManager.clear();
    }

    public void LoadEventData() {

        // The array has 25 slots so that each index equals its event ID; slot 0 is filled, but
        // only indexes 1 to 24 are written. Adding an event means raising this size and the loop
        // bound at the end together, or the new slot is either out of range or never saved.
        RandomEvent[] eventArray = new RandomEvent[25];

        // Slot 0 is a placeholder and is not written to the store
        RandomEvent
                tmpEvent = new RandomEvent();
        // Slot 0 gets only an ID and a literal name, with no text, drawables or action type, which
        // is acceptable because the write loop never reads it.
        tmpEvent.setID(0);
        tmpEvent.setEventName("none");
        eventArray[0] = tmpEvent;

        RandomEvent
                tmpEvent01 = new RandomEvent();
        // Every real event follows this pattern. The ID passed to setID equals its array index,
        // and its three texts come from resources named event_NN_name, event_NN_text and
        // event_NN_direction, where NN is the same ID written with two digits.
        tmpEvent01.setID(1);
        // getString resolves the text immediately, so the event object holds plain strings in the
        // locale that is active when LoadEventData runs, not resource ids.
        tmpEvent01.setEventName(mContext.getString(R.string.event_01_name));
        tmpEvent01.setEventText(mContext.getString(R.string.event_01_text));
        tmpEvent01.setEventDirection(mContext.getString(R.string.event_01_direction));
        // Drawables are set as int resource ids, whereas the texts are set as strings that are
        // already resolved.
        tmpEvent01.setBackgroundResourceID(R.drawable.bg_event_green);
        tmpEvent01.setIconResourceID(R.drawable.e_icon_bank_error_plus);
        // Action type 1 is the most common value, used by 19 of the 24 events.
        tmpEvent01.setEventActionType(1);
        eventArray[1] = tmpEvent01;

        RandomEvent
                tmpEvent02 = new RandomEvent();
        // Each block creates a new RandomEvent, so no two slots share an object; reusing one
        // instance would make several slots hold the same data.
        tmpEvent02.setID(2);
        tmpEvent02.setEventName(mContext.getString(R.string.event_02_name));
        tmpEvent02.setEventText(mContext.getString(R.string.event_02_text));
        tmpEvent02.setEventDirection(mContext.getString(R.string.event_02_direction));
        // Event 2 mirrors event 1, with a red background and a minus icon instead of green and
        // plus, and the same action type 1.
        tmpEvent02.setBackgroundResourceID(R.drawable.bg_event_red);
        tmpEvent02.setIconResourceID(R.drawable.e_icon_bank_error_minus);
        tmpEvent02.setEventActionType(1);
        eventArray[2] = tmpEvent02;

        RandomEvent
                tmpEvent03 = new RandomEvent();
        tmpEvent03.setID(3);
        tmpEvent03.setEventName(mContext.getString(R.string.event_03_name));
        tmpEvent03.setEventText(mContext.getString(R.string.event_03_text));
        tmpEvent03.setEventDirection(mContext.getString(R.string.event_03_direction));
        tmpEvent03.setBackgroundResourceID(R.drawable.bg_event_gold);
        tmpEvent03.setIconResourceID(R.drawable.e_icon_weed_begger);
        // Event 3 is one of five events on the gold background, and the gold events are exactly
        // those whose action type is not 1. Event 3 uses type 2, event 4 uses type 3, and events
        // 10, 11 and 12 use type 4.
        tmpEvent03.setEventActionType(2);
        eventArray[3] = tmpEvent03;

        RandomEvent
                tmpEvent04 = new RandomEvent();
        tmpEvent04.setID(4);
        tmpEvent04.setEventName(mContext.getString(R.string.event_04_name));
        tmpEvent04.setEventText(mContext.getString(R.string.event_04_text));
        tmpEvent04.setEventDirection(mContext.getString(R.string.event_04_direction));
        tmpEvent04.setBackgroundResourceID(R.drawable.bg_event_gold);
        tmpEvent04.setIconResourceID(R.drawable.e_icon_money_begger);
        // Event 4 is the only event with action type 3, just as event 3 is the only event with
        // type 2.
        tmpEvent04.setEventActionType(3);
        eventArray[4] = tmpEvent04;

        RandomEvent
                tmpEvent05 = new RandomEvent();
        tmpEvent05.setID(5);
        tmpEvent05.setEventName(mContext.getString(R.string.event_05_name));
        tmpEvent05.setEventText(mContext.getString(R.string.event_05_text));
        tmpEvent05.setEventDirection(mContext.getString(R.string.event_05_direction));
        tmpEvent05.setBackgroundResourceID(R.drawable.bg_event_green);
        tmpEvent05.setIconResourceID(R.drawable.e_icon_gb_gift_weed);
        tmpEvent05.setEventActionType(1);
        eventArray[5] = tmpEvent05;

        RandomEvent
                tmpEvent06 = new RandomEvent();
        tmpEvent06.setID(6);
        tmpEvent06.setEventName(mContext.getString(R.string.event_06_name));
        tmpEvent06.setEventText(mContext.getString(R.string.event_06_text));
        tmpEvent06.setEventDirection(mContext.getString(R.string.event_06_direction));
        tmpEvent06.setBackgroundResourceID(R.drawable.bg_event_green);
        tmpEvent06.setIconResourceID(R.drawable.e_icon_gb_gift_cash);
        tmpEvent06.setEventActionType(1);
        eventArray[6] = tmpEvent06;

        RandomEvent
                tmpEvent07 = new RandomEvent();
        tmpEvent07.setID(7);
        tmpEvent07.setEventName(mContext.getString(R.string.event_07_name));
        tmpEvent07.setEventText(mContext.getString(R.string.event_07_text));
        tmpEvent07.setEventDirection(mContext.getString(R.string.event_07_direction));
        tmpEvent07.setBackgroundResourceID(R.drawable.bg_event_red);
        tmpEvent07.setIconResourceID(R.drawable.e_icon_bad_count);
        tmpEvent07.setEventActionType(1);
        eventArray[7] = tmpEvent07;

        RandomEvent
                tmpEvent08 = new RandomEvent();
        tmpEvent08.setID(8);
        tmpEvent08.setEventName(mContext.getString(R.string.event_08_name));
        tmpEvent08.setEventText(mContext.getString(R.string.event_08_text));
        tmpEvent08.setEventDirection(mContext.getString(R.string.event_08_direction));
        tmpEvent08.setBackgroundResourceID(R.drawable.bg_event_green);
        tmpEvent08.setIconResourceID(R.drawable.e_icon_good_count);
        tmpEvent08.setEventActionType(1);
        eventArray[8] = tmpEvent08;

        RandomEvent
                tmpEvent09 = new RandomEvent();
        tmpEvent09.setID(9);
        tmpEvent09.setEventName(mContext.getString(R.string.event_09_name));
        tmpEvent09.setEventText(mContext.getString(R.string.event_09_text));
        tmpEvent09.setEventDirection(mContext.getString(R.string.event_09_direction));
        tmpEvent09.setBackgroundResourceID(R.drawable.bg_event_green);
        tmpEvent09.setIconResourceID(R.drawable.e_icon_gb_gift_weedbuck);
        tmpEvent09.setEventActionType(1);
        eventArray[9] = tmpEvent09;

        RandomEvent
                tmpEvent10 = new RandomEvent();
        tmpEvent10.setID(10);
        tmpEvent10.setEventName(mContext.getString(R.string.event_10_name));
        tmpEvent10.setEventText(mContext.getString(R.string.event_10_text));
        tmpEvent10.setEventDirection(mContext.getString(R.string.event_10_direction));
        tmpEvent10.setBackgroundResourceID(R.drawable.bg_event_gold);
        tmpEvent10.setIconResourceID(R.drawable.e_icon_enemy_weed);
        // Events 10 to 12 share action type 4 and the gold background, and differ only in their
        // texts and icons.
        tmpEvent10.setEventActionType(4);
        eventArray[10] = tmpEvent10;

        RandomEvent
                tmpEvent11 = new RandomEvent();
        tmpEvent11.setID(11);
        tmpEvent11.setEventName(mContext.getString(R.string.event_11_name));
        tmpEvent11.setEventText(mContext.getString(R.string.event_11_text));
        tmpEvent11.setEventDirection(mContext.getString(R.string.event_11_direction));
        tmpEvent11.setBackgroundResourceID(R.drawable.bg_event_gold);
        tmpEvent11.setIconResourceID(R.drawable.e_icon_enemy_cash);
        tmpEvent11.setEventActionType(4);
        eventArray[11] = tmpEvent11;

        RandomEvent
                tmpEvent12 = new RandomEvent();
        tmpEvent12.setID(12);
        tmpEvent12.setEventName(mContext.getString(R.string.event_12_name));
        tmpEvent12.setEventText(mContext.getString(R.string.event_12_text));
        tmpEvent12.setEventDirection(mContext.getString(R.string.event_12_direction));
        tmpEvent12.setBackgroundResourceID(R.drawable.bg_event_gold);
        tmpEvent12.setIconResourceID(R.drawable.e_icon_enemy_weed_cash);
        tmpEvent12.setEventActionType(4);
        eventArray[12] = tmpEvent12;

        RandomEvent
                tmpEvent13 = new RandomEvent();
        tmpEvent13.setID(13);
        tmpEvent13.setEventName(mContext.getString(R.string.event_13_name));
        tmpEvent13.setEventText(mContext.getString(R.string.event_13_text));
        tmpEvent13.setEventDirection(mContext.getString(R.string.event_13_direction));
        // The dark blue background is used by events 13, 14, 16 and 19, all with action type 1.
        tmpEvent13.setBackgroundResourceID(R.drawable.bg_event_dkblue);
        tmpEvent13.setIconResourceID(R.drawable.e_icon_booty_call);
        tmpEvent13.setEventActionType(1);
        eventArray[13] = tmpEvent13;

        RandomEvent
                tmpEvent14 = new RandomEvent();
        tmpEvent14.setID(14);
        tmpEvent14.setEventName(mContext.getString(R.string.event_14_name));
        tmpEvent14.setEventText(mContext.getString(R.string.event_14_text));
        tmpEvent14.setEventDirection(mContext.getString(R.string.event_14_direction));
        tmpEvent14.setBackgroundResourceID(R.drawable.bg_event_dkblue);
        tmpEvent14.setIconResourceID(R.drawable.e_icon_matrix_glitch);
        tmpEvent14.setEventActionType(1);
        eventArray[14] = tmpEvent14;

        RandomEvent
                tmpEvent15 = new RandomEvent();
        tmpEvent15.setID(15);
        tmpEvent15.setEventName(mContext.getString(R.string.event_15_name));
        tmpEvent15.setEventText(mContext.getString(R.string.event_15_text));
        tmpEvent15.setEventDirection(mContext.getString(R.string.event_15_direction));
        // Red backgrounds go to events 2, 7, 15, 17, 18, 20, 22 and 24, and green backgrounds go
        // to events 1, 5, 6, 8, 9, 21 and 23. All of these use action type 1.
        tmpEvent15.setBackgroundResourceID(R.drawable.bg_event_red);
        tmpEvent15.setIconResourceID(R.drawable.e_icon_bud_rot);
        tmpEvent15.setEventActionType(1);
        eventArray[15] = tmpEvent15;

        RandomEvent
                tmpEvent16 = new RandomEvent();
        tmpEvent16.setID(16);
        tmpEvent16.setEventName(mContext.getString(R.string.event_16_name));
        tmpEvent16.setEventText(mContext.getString(R.string.event_16_text));
        tmpEvent16.setEventDirection(mContext.getString(R.string.event_16_direction));
        tmpEvent16.setBackgroundResourceID(R.drawable.bg_event_dkblue);
        tmpEvent16.setIconResourceID(R.drawable.e_icon_panic_attack);
        tmpEvent16.setEventActionType(1);
        eventArray[16] = tmpEvent16;

        RandomEvent
                tmpEvent17 = new RandomEvent();
        tmpEvent17.setID(17);
        tmpEvent17.setEventName(mContext.getString(R.string.event_17_name));
        tmpEvent17.setEventText(mContext.getString(R.string.event_17_text));
        tmpEvent17.setEventDirection(mContext.getString(R.string.event_17_direction));
        tmpEvent17.setBackgroundResourceID(R.drawable.bg_event_red);
        tmpEvent17.setIconResourceID(R.drawable.e_icon_double_cross);
        tmpEvent17.setEventActionType(1);
        eventArray[17] = tmpEvent17;

        RandomEvent
                tmpEvent18 = new RandomEvent();
        tmpEvent18.setID(18);
        tmpEvent18.setEventName(mContext.getString(R.string.event_18_name));
        tmpEvent18.setEventText(mContext.getString(R.string.event_18_text));
        tmpEvent18.setEventDirection(mContext.getString(R.string.event_18_direction));
        tmpEvent18.setBackgroundResourceID(R.drawable.bg_event_red);
        tmpEvent18.setIconResourceID(R.drawable.e_icon_pay_grass_tax);
        tmpEvent18.setEventActionType(1);
        eventArray[18] = tmpEvent18;

        RandomEvent
                tmpEvent19 = new RandomEvent();
        tmpEvent19.setID(19);
        tmpEvent19.setEventName(mContext.getString(R.string.event_19_name));
        tmpEvent19.setEventText(mContext.getString(R.string.event_19_text));
        tmpEvent19.setEventDirection(mContext.getString(R.string.event_19_direction));
        tmpEvent19.setBackgroundResourceID(R.drawable.bg_event_dkblue);
        tmpEvent19.setIconResourceID(R.drawable.e_icon_detained);
        tmpEvent19.setEventActionType(1);
        eventArray[19] = tmpEvent19;

        RandomEvent
                tmpEvent20 = new RandomEvent();
        tmpEvent20.setID(20);
        tmpEvent20.setEventName(mContext.getString(R.string.event_20_name));
        tmpEvent20.setEventText(mContext.getString(R.string.event_20_text));
        tmpEvent20.setEventDirection(mContext.getString(R.string.event_20_direction));
        tmpEvent20.setBackgroundResourceID(R.drawable.bg_event_red);
        tmpEvent20.setIconResourceID(R.drawable.e_icon_computers_hacked);
        tmpEvent20.setEventActionType(1);
        eventArray[20] = tmpEvent20;

        RandomEvent
                tmpEvent21 = new RandomEvent();
        tmpEvent21.setID(21);
        tmpEvent21.setEventName(mContext.getString(R.string.event_21_name));
        tmpEvent21.setEventText(mContext.getString(R.string.event_21_text));
        tmpEvent21.setEventDirection(mContext.getString(R.string.event_21_direction));
        tmpEvent21.setBackgroundResourceID(R.drawable.bg_event_green);
        tmpEvent21.setIconResourceID(R.drawable.e_icon_tax_rebate);
        tmpEvent21.setEventActionType(1);
        eventArray[21] = tmpEvent21;

        RandomEvent
                tmpEvent22 = new RandomEvent();
        tmpEvent22.setID(22);
        tmpEvent22.setEventName(mContext.getString(R.string.event_22_name));
        tmpEvent22.setEventText(mContext.getString(R.string.event_22_text));
        tmpEvent22.setEventDirection(mContext.getString(R.string.event_22_direction));
        tmpEvent22.setBackgroundResourceID(R.drawable.bg_event_red);
        tmpEvent22.setIconResourceID(R.drawable.e_icon_wiped_out);
        tmpEvent22.setEventActionType(1);
        eventArray[22] = tmpEvent22;

        RandomEvent
                tmpEvent23 = new RandomEvent();
        tmpEvent23.setID(23);
        tmpEvent23.setEventName(mContext.getString(R.string.event_23_name));
        tmpEvent23.setEventText(mContext.getString(R.string.event_23_text));
        tmpEvent23.setEventDirection(mContext.getString(R.string.event_23_direction));
        tmpEvent23.setBackgroundResourceID(R.drawable.bg_event_green);
        tmpEvent23.setIconResourceID(R.drawable.e_icon_dr_kindbud);
        tmpEvent23.setEventActionType(1);
        eventArray[23] = tmpEvent23;

        RandomEvent
                tmpEvent24 = new RandomEvent();
        tmpEvent24.setID(24);
        tmpEvent24.setEventName(mContext.getString(R.string.event_24_name));
        tmpEvent24.setEventText(mContext.getString(R.string.event_24_text));
        tmpEvent24.setEventDirection(mContext.getString(R.string.event_24_direction));
        tmpEvent24.setBackgroundResourceID(R.drawable.bg_event_red);
        tmpEvent24.setIconResourceID(R.drawable.e_icon_robber_barons);
        tmpEvent24.setEventActionType(1);
        // Five gold, seven green, eight red and four dark blue backgrounds add up to all 24 slots
        // from 1 to 24, so the loop below never reaches a null entry.
        eventArray[24] = tmpEvent24;

        // Write the objects to the persistent data store
        for (int i = 1; i <= 24; i++) {
            // The loop starts at 1 to skip the placeholder and runs through 24 inclusive, the last
            // index of the 25-slot array. The method receives only the event, so its ID travels
            // inside the object, and each slot is written exactly once per call to LoadEventData.
            mEventStateManager.WriteEventDataByID(eventArray[i]);
        }
    }
}
