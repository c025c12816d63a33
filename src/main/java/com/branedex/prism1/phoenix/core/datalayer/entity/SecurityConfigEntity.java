/*
 * Describes a security setting by an id and two minimum OS version records, one for the platform
 * and one for the app. Equality and hashing use only these three fields. getAndroidVersion and
 * getPrismVersion reduce each record to its version text, giving an empty string when the record
 * or its text is missing. toString builds on those helpers, so it never prints a null version.
 */
package com.branedex.prism1.phoenix.core.datalayer.entity;

import android.text.TextUtils;

import com.branedex.kmm.network.representation.AccountRepr;

import java.util.Objects;

public class SecurityConfigEntity {

    private String id;
    private OsVersionEntity selectedMinimalAndroidVersion;
    private OsVersionEntity selectedMinimalPrismVersion;

    public SecurityConfigEntity() {
    }

    public SecurityConfigEntity(String id, AccountRepr account, OsVersionEntity selectedMinimalAndroidVersion, OsVersionEntity selectedMinimalPrismVersion) {
        this.id = id;
        this.selectedMinimalAndroidVersion = selectedMinimalAndroidVersion;
        this.selectedMinimalPrismVersion = selectedMinimalPrismVersion;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public AccountRepr getAccount() {
        return null;
    }

    public OsVersionEntity getSelectedMinimalAndroidVersion() {
        return selectedMinimalAndroidVersion;
    }

    public OsVersionEntity getSelectedMinimalPrismVersion() {
        return selectedMinimalPrismVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SecurityConfigEntity)) return false;
        SecurityConfigEntity that = (SecurityConfigEntity) o;
        // The version records are compared with Objects.equals, and OsVersionEntity as shown does
        // not override equals, so two configs match only when they share the same version
        // instances.
        return Objects.equals(id, that.id)
                && Objects.equals(selectedMinimalAndroidVersion, that.selectedMinimalAndroidVersion)
                && Objects.equals(selectedMinimalPrismVersion, that.selectedMinimalPrismVersion);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, keeping hashing consistent with
        // equality.
        return Objects.hash(id, selectedMinimalAndroidVersion, selectedMinimalPrismVersion);
    }

    @Override
    public String toString() {
        // Uses the string helpers instead of the raw objects, so a missing version shows as ''
        // rather than the object's default text.
        return "SecurityConfigEntity{" +
                "id='" + id + '\'' +
                ", account=''" +
                ", selectedMinimalAndroidVersion='" + getAndroidVersion() + '\'' +
                ", selectedMinimalPrismVersion='" + getPrismVersion() + '\'' +
                '}';
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a null record, a null version or an empty
     * version all give "", and otherwise the stored version text comes back.
     */
    public String getPrismVersion() {
        return selectedMinimalPrismVersion != null
                && !TextUtils.isEmpty(selectedMinimalPrismVersion.getVersion())
                ? selectedMinimalPrismVersion.getVersion()
                : "";

    }

    /**
     * Same reduction as getPrismVersion, applied to the Android minimum: for example, a record
     * whose version is "10" yields "10".
     */
    public String getAndroidVersion() {
        return selectedMinimalAndroidVersion != null
                && !TextUtils.isEmpty(selectedMinimalAndroidVersion.getVersion())
                ? selectedMinimalAndroidVersion.getVersion()
                : "";

    }
}
