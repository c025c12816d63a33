/*
 * Holds one operating-system version record together with the bookkeeping that tracks local edits
 * against a remote copy. Both constructors first run _initializeSyncData, which gives the record a
 * random UUID, stamps lastLocalChange with the current time and sets lastRemoteChange to a fixed
 * instant in the past. The public setters for the four data fields mark the record dirty and
 * restamp lastLocalChange. The setters for the sync fields only assign. serialize turns the public
 * fields into UTF-8 JSON through Gson.
 */
package com.branedex.prism1.phoenix.core.datalayer.entity;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import com.google.gson.GsonBuilder;

public class OsVersionEntity {

    /**
     * Fields are public, so code that assigns them directly skips the dirty flag and timestamp
     * updates that the setters perform.
     */
    public String Id;
    public String Os;
    public String Version;
    public String VersionDisplay;
    public boolean isStale;
    /**
     * Left false by both constructors, so a record is only dirty after a data setter runs or
     * setDirty(true) is called.
     */
    public boolean isDirty;
    public Date lastLocalChange;
    public Date lastRemoteChange;
    public boolean localLock;
    public String cloudChangeSignature;

    public OsVersionEntity() {
        _initializeSyncData();
    }

    /**
     * Assigns the fields directly rather than through the setters, so a record built here starts
     * clean; the given id replaces the generated UUID even when it is null.
     */
    public OsVersionEntity(String id,String os,String version,String versionDisplay) {
        _initializeSyncData();

        this.Id = id;
        this.Os = os;
        this.Version = version;
        this.VersionDisplay = versionDisplay;
    }

    private void _initializeSyncData() {
        // Local time is taken before the remote baseline is built, so a new record's local change
        // is always later than its remote change.
        this.lastLocalChange = Calendar.getInstance().getTime();
        // Calendar.getInstance uses the default time zone, so the baseline is midnight local time,
        // and its absolute instant depends on the device zone.
        Calendar calendarBefore = Calendar.getInstance();
        calendarBefore.set(Calendar.YEAR, 2000);
        calendarBefore.set(Calendar.MONTH, Calendar.FEBRUARY);
        calendarBefore.set(Calendar.DAY_OF_MONTH, 1);
        calendarBefore.set(Calendar.HOUR_OF_DAY, 0);
        calendarBefore.set(Calendar.MINUTE, 0);
        calendarBefore.set(Calendar.SECOND, 0);
        calendarBefore.set(Calendar.MILLISECOND, 0);

        this.lastRemoteChange = calendarBefore.getTime();
        this.isStale = false;
        this.cloudChangeSignature = null;
        this.localLock = false;
        // Runs first in both constructors, so the four-argument constructor overwrites this UUID
        // with its own id.
        this.Id = UUID.randomUUID().toString();
    }

    public boolean isStale() {
        return isStale;
    }

    public void setStale(boolean stale) {
        isStale = stale;
    }

    public boolean isDirty() {
        return isDirty;
    }

    public void setDirty(boolean dirty) {
        isDirty = dirty;
    }

    public Date getLastLocalChange() {
        return lastLocalChange;
    }

    public void setLastLocalChange(Date lastLocalChange) {
        this.lastLocalChange = lastLocalChange;
    }

    public Date getLastRemoteChange() {
        return lastRemoteChange;
    }

    public void setLastRemoteChange(Date lastRemoteChange) {
        this.lastRemoteChange = lastRemoteChange;
    }

    public boolean isLocalLock() {
        return localLock;
    }

    public void setLocalLock(boolean localLock) {
        this.localLock = localLock;
    }

    public String getCloudChangeSignature() {
        return cloudChangeSignature;
    }

    public void setCloudChangeSignature(String cloudChangeSignature) {
        this.cloudChangeSignature = cloudChangeSignature;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        // Each data setter sets isDirty and a fresh lastLocalChange before assigning, so even
        // writing an unchanged value marks the record changed.
        this.isDirty = true;
        this.lastLocalChange = new Date();
        this.Id = Id;
    }

    public String getOs() {
        return Os;
    }

    public void setOs(String os) {
        this.isDirty = true;
        this.lastLocalChange = new Date();
        Os = os;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        this.isDirty = true;
        this.lastLocalChange = new Date();
        Version = version;
    }

    public String getVersionDisplay() {
        return VersionDisplay;
    }

    public void setVersionDisplay(String versionDisplay) {
        this.isDirty = true;
        this.lastLocalChange = new Date();
        VersionDisplay = versionDisplay;
    }

    /**
     * Format 0 is the only one handled; Gson writes every non-transient field, sync state
     * included, and by default omits fields that are null.
     */
    public byte[] serialize(int format) {

        if(format == 0)
            return new GsonBuilder().create().toJson(this, this.getClass()).getBytes(StandardCharsets.UTF_8);

        // Any format other than 0 yields null rather than throwing, so callers must check the
        // result.
        return null;
    }
}
