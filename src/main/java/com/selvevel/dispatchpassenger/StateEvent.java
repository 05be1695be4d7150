package com.selvevel.dispatchpassenger;

import kotlin.jvm.internal.DefaultConstructorMarker;

// class for event bus

public final class StateEvent {

   private final State state;

   public StateEvent(State state) {

      this.state = state;
   }
   // need this second constructor to create event without need for parameter. As in StateEvent()
   public StateEvent(State state, int mask, DefaultConstructorMarker marker) {
      // Bit 0 of mask set means no state was supplied; e.g. mask 1 gives a null state.
      this((mask & 1) != 0 ? null : state);
   }

   /**
    * PhoneFragment.onStateUpdate throws on an event created this way.
    */
   public StateEvent() {
      this(null,1,null);
   }

   public final State getState() {
      return this.state;
   }
}
