/*
 * Reverse-geocodes the latitude and longitude stored on the shared state into address text,
 * running inside an Anko async context. Only the first Geocoder result is used. Its address lines
 * are joined with newlines and handed to AddressUpdateRunnable on the UI thread through
 * activity.runOnUiThread. Lookup failures are only logged and leave the list empty, so nothing is
 * posted.
 */
package com.selvevel.dispatchpassenger;

import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import unnamed.AppUtilsKt;

final class GeocodeAddressAction extends Lambda implements Function1 {
   final MainActivity activity;

   GeocodeAddressAction(MainActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object o) {
      invoke((org.jetbrains.anko.AnkoAsyncContext) o);
      return Unit.INSTANCE;
   }

   public final void invoke(final org.jetbrains.anko.AnkoAsyncContext<MainActivity> receiver) {
      Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
      AppUtilsKt.logDebug("MainActivity: Geocode Address...");
      final Geocoder geocoder = new Geocoder(this.activity, Locale.getDefault());
      List addresses = CollectionsKt.emptyList();
      // This message starts as the one for an IllegalArgumentException, which Geocoder throws for
      // an out-of-range latitude or longitude. An IOException replaces it with the service
      // message.
      String error = "Invalid Lat Lon";

      try {
         // maxResults is 1, so at most one Address is returned.
         List fromLocation = geocoder.getFromLocation(DispatchStateKt.getState().getLat(), DispatchStateKt.getState().getLon(), 1);
         Intrinsics.checkExpressionValueIsNotNull(fromLocation, "geocoder.getFromLocation(state.lat, state.lon, 1)");
         addresses = fromLocation;
      } catch (IOException e) {
         error = "Service not Available";
         AppUtilsKt.logDebug(error);
      } catch (IllegalArgumentException e) {
         AppUtilsKt.logDebug(error);
      }

      if(addresses.isEmpty()) {
         AppUtilsKt.logDebug("No Address Found");
      } else {
         Address address = (Address)addresses.get(0);
         IntRange lineIndices = new IntRange(0, address.getMaxAddressLineIndex());
         Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(lineIndices, 10));
         Iterator iter = lineIndices.iterator();

         while(iter.hasNext()) {
            destination.add(address.getAddressLine(((IntIterator)iter).nextInt()));
         }

         // A limit of -1 means no truncation, so the "..." marker is never appended.
         String text = CollectionsKt.joinToString(destination, "\n", "", "", -1, "...", null);
         AppUtilsKt.logDebug("Address Found: " + text);
         this.activity.runOnUiThread(new AddressUpdateRunnable(text));
      }
   }
}
