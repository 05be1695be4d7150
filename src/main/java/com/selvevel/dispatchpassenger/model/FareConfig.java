/*
 * Holds a company's fare settings as a mutable bean that Firebase Realtime Database maps to and
 * from stored data through its getters, setters and no-argument constructor.
 * @IgnoreExtraProperties lets stored records carry fields the class has no property for, and those
 * fields are skipped. Code can also build a full instance with the twelve-argument constructor.
 * The mask constructor first swaps chosen arguments for defaults and then delegates to that
 * constructor.
 */
package com.selvevel.dispatchpassenger.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

/**
 * Fare configuration
 */
@IgnoreExtraProperties
public final class FareConfig {
    private String companyname;

    @Exclude
    private String Key;

    private String currency;

    private int faremode;

    /**
     * TRUE will use miles instead of kilometres.
     */
    private boolean usemiles;


    private double fareinitdistance;

    private double fareinitdistancevalue;

    private double farechargeevery;

    private double farechargeeveryvalue;

    private int waitstartsafter;

    private double waitvaluebyminute;

    private String phone;

    /**
     * Firebase takes property names from these getter and setter names, so getUsemiles maps to
     * usemiles, and renaming an accessor renames the stored field.
     */
    public final String getCompanyname() {
        return this.companyname;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final double getFarechargeevery() {
        return this.farechargeevery;
    }

    public final double getFarechargeeveryvalue() {
        return this.farechargeeveryvalue;
    }

    public final double getFareinitdistance() {
        return this.fareinitdistance;
    }

    public final double getFareinitdistancevalue() {
        return this.fareinitdistancevalue;
    }

    public final int getFaremode() {
        return this.faremode;
    }


    public final String getKey() {
        return this.Key;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final boolean getUsemiles() {
        return this.usemiles;
    }

    public final int getWaitstartsafter() {
        return this.waitstartsafter;
    }

    public final double getWaitvaluebyminute() {
        return this.waitvaluebyminute;
    }

    /**
     * Setters store the value as given, with no range or null checks, so a negative distance or a
     * null currency is kept as is.
     */
    public final void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setFarechargeevery(double farechargeevery) {
        this.farechargeevery = farechargeevery;
    }

    public final void setFarechargeeveryvalue(double farechargeeveryvalue) {
        this.farechargeeveryvalue = farechargeeveryvalue;
    }

    public final void setFareinitdistance(double fareinitdistance) {
        this.fareinitdistance = fareinitdistance;
    }

    public final void setFareinitdistancevalue(double fareinitdistancevalue) {
        this.fareinitdistancevalue = fareinitdistancevalue;
    }

    public final void setFaremode(int faremode) {
        this.faremode = faremode;
    }

    public final void setKey(String key) {
        this.Key = key;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setUsemiles(boolean usemiles) {
        this.usemiles = usemiles;
    }

    public final void setWaitstartsafter(int waitstartsafter) {
        this.waitstartsafter = waitstartsafter;
    }

    public final void setWaitvaluebyminute(double waitvaluebyminute) {
        this.waitvaluebyminute = waitvaluebyminute;
    }


    // Each bit set in defaultsMask replaces the matching argument with its default value.
    public FareConfig(String key, String companyname, String currency, boolean usemiles, String phone, int faremode, double fareinitdistance, double fareinitdistancevalue, double farechargeevery, double farechargeeveryvalue, int waitstartsafter, double waitvaluebyminute, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Defaults are null for the strings, false for usemiles and zero for the numbers. Bits run
        // in parameter order, from 1 for key up to 2048 for waitvaluebyminute, and higher bits are
        // ignored. For example, defaultsMask 9 (1 + 8) passes key as null and usemiles as false
        // and keeps the other ten arguments. The marker argument is never read.
        this((defaultsMask & 1) != 0 ? null : key,
                (defaultsMask & 2) != 0 ? null : companyname,
                (defaultsMask & 4) != 0 ? null : currency,
                (defaultsMask & 8) != 0 ? false : usemiles,
                (defaultsMask & 16) != 0 ? null : phone,
                (defaultsMask & 32) != 0 ? 0 : faremode,
                (defaultsMask & 64) != 0 ? 0D : fareinitdistance,
                (defaultsMask & 128) != 0 ? 0D : fareinitdistancevalue,
                (defaultsMask & 256) != 0 ? 0D : farechargeevery,
                (defaultsMask & 512) != 0 ? 0D : farechargeeveryvalue,
                (defaultsMask & 1024) != 0 ? 0 : waitstartsafter,
                (defaultsMask & 2048) != 0 ? 0D : waitvaluebyminute);
    }


    /**
     * Arguments follow this order, not the field declaration order: usemiles and phone come before
     * faremode, so the fourth argument is usemiles and the fifth is phone.
     */
    public FareConfig(String key, String companyname, String currency, boolean usemiles, String phone , int faremode, double fareinitdistance, double fareinitdistancevalue, double farechargeevery, double farechargeeveryvalue,int waitstartsafter, double waitvaluebyminute) {
        super();
        this.Key = key;
        this.companyname = companyname;
        this.currency = currency;
        this.usemiles = usemiles;
        this.phone = phone;

        this.faremode = faremode;
        this.fareinitdistance = fareinitdistance;
        this.fareinitdistancevalue = fareinitdistancevalue;
        this.farechargeevery = farechargeevery;
        this.farechargeeveryvalue = farechargeeveryvalue;

        this.waitstartsafter = waitstartsafter;
        this.waitvaluebyminute = waitvaluebyminute;


    }

    /**
     * Leaves every field at its Java default (null, false or 0). Firebase needs this public
     * no-argument constructor to create instances before it fills them from data.
     */
    public FareConfig() {
        super();
    }
}
