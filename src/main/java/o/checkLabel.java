/*
 * Declares a binder-style interface (it extends IInterface) whose methods query and send floor,
 * building, location, region and bundle data. Most calls take an IssueTypeFragment next to the
 * payload. Several names are overloaded only by their parameter lists: there are four write forms
 * and three read forms.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface checkLabel extends IInterface {
    void notifyIssueType(IssueTypeFragment issueType);

    List<FloorsFragment> queryFloors(String first, String second, boolean flag, IssueTypeFragment issueType);

    /**
     * This overload returns floors, while the other write forms return nothing or a list of
     * workOrderLocation, so the argument types alone decide which one runs.
     */
    List<FloorsFragment> write(String first, String second, String third, boolean flag);

    void postEntry(long value, String first, String second, String third);

    void sendFloor(FloorsFragment floor, IssueTypeFragment issueType);

    void submitIssueType(IssueTypeFragment issueType);

    void sendBundle(Bundle bundle, IssueTypeFragment issueType);

    void write(IssueTypeFragment issueType);

    List<workOrderLocation> read(String first, String second, String third);

    List<BuildingsFragment> getBuildings(IssueTypeFragment issueType, Bundle bundle);

    void sendRegion(getRegion region, IssueTypeFragment issueType);

    void sendLocation(workOrderLocation location, IssueTypeFragment issueType);

    byte[] getRegionBytes(getRegion region, String name);

    void read(IssueTypeFragment issueType);

    WOLaborMaterialsSerializer getMaterialsSerializer(IssueTypeFragment issueType);

    List<workOrderLocation> write(String first, String second, IssueTypeFragment issueType);

    void read(getRegion region, String first, String second);

    String getText(IssueTypeFragment issueType);

    void write(workOrderLocation location);

    List<FloorsFragment> getFloors(IssueTypeFragment issueType, boolean flag);
}
