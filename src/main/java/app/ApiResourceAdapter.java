/*
 * Converts ApiResource constants to and from JSON for Gson through integer name indices. On write,
 * the value is matched by identity against each constant and the chosen index is handed to a
 * FieldNameWriter. On read, a FieldNameReader yields an index and a switch maps it back to a
 * constant. The two tables number constants differently: Users is written as 137 but read from 3.
 * Each table therefore only matches its own collaborator, and editing one side does not update the
 * other.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;

import o.RangeSlider;

public final class ApiResourceAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson list;
   /**
    * Supplies the integer index that read switches on. Indices not listed in the switch produce
    * null.
    */
   private FieldNameReader mapper;
   /**
    * Receives the index chosen in write and is responsible for emitting the JSON for it.
    */
   private FieldNameWriter setter;

   public ApiResourceAdapter(Gson list, FieldNameReader mapper, FieldNameWriter setter) {
      this.list = list;
      this.mapper = mapper;
      this.setter = setter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      // A null value becomes JSON null and never reaches the index writer.
      if(value == null) {
         writer.nullValue();
      } else {
         FieldNameWriter indexWriter = this.setter;
         // Name index for each resource; -1 when the value is not a known resource.
         int index;
         // Matching uses ==, so only the exact ApiResource constant instances are recognised. The
         // first matching branch decides the index.
         if(value == ApiResource.BuildingScopeAssignees) {
            index = 116;
         } else if(value == ApiResource.IssueTypes) {
            index = 320;
         } else if(value == ApiResource.MaterialTemplates) {
            index = 76;
         } else if(value == ApiResource.AssetTypes) {
            index = 119;
         } else if(value == ApiResource.Messages) {
            index = 172;
         } else if(value == ApiResource.Buildings) {
            index = 217;
         } else if(value == ApiResource.IssueTypeJsonForms) {
            index = 211;
         } else if(value == ApiResource.MaterialCategories) {
            index = 160;
         } else if(value == ApiResource.Users) {
            index = 137;
         } else if(value == ApiResource.PmTasks) {
            index = 289;
         } else if(value == ApiResource.MessagesTemplates) {
            index = 167;
         } else if(value == ApiResource.Equipment) {
            index = 269;
         } else if(value == ApiResource.SkinnyBuilding) {
            index = 328;
         } else if(value == ApiResource.EquipmentServiceHistory) {
            index = 154;
         } else if(value == ApiResource.WorkOrders) {
            index = 299;
         } else if(value == ApiResource.OrgTenants) {
            index = 143;
         } else if(value == ApiResource.Floors) {
            index = 192;
         } else if(value == ApiResource.Tags) {
            index = 11;
         } else if(value == ApiResource.EquipmentCategories) {
            index = 173;
         } else if(value == ApiResource.Vendors) {
            index = 260;
         } else if(value == ApiResource.LaborRates) {
            index = 164;
         } else {
            // Any other object falls through to -1 rather than being rejected. This includes an
            // ApiResource constant that is not in this chain.
            index = -1;
         }

         // The writer is called even with -1, so what appears in the JSON for an unknown value
         // depends entirely on it.
         indexWriter.writeName(writer, index);
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      Object resource;
      // The reader's index selects the constant. For example, 208 yields WorkOrders and 320 yields
      // BuildingScopeAssignees.
      switch(this.mapper.readName(reader)) {
      case 3:
         resource = ApiResource.Users;
         break;
      case 43:
         resource = ApiResource.OrgTenants;
         break;
      case 53:
         resource = ApiResource.Equipment;
         break;
      case 54:
         resource = ApiResource.Vendors;
         break;
      case 64:
         resource = ApiResource.MessagesTemplates;
         break;
      case 126:
         resource = ApiResource.EquipmentCategories;
         break;
      case 143:
         resource = ApiResource.IssueTypeJsonForms;
         break;
      case 149:
         resource = ApiResource.Buildings;
         break;
      case 159:
         resource = ApiResource.LaborRates;
         break;
      case 181:
         resource = ApiResource.EquipmentServiceHistory;
         break;
      case 193:
         resource = ApiResource.Floors;
         break;
      case 205:
         resource = ApiResource.Messages;
         break;
      case 208:
         resource = ApiResource.WorkOrders;
         break;
      case 219:
         resource = ApiResource.AssetTypes;
         break;
      case 233:
         resource = ApiResource.PmTasks;
         break;
      case 251:
         resource = ApiResource.MaterialTemplates;
         break;
      case 320:
         resource = ApiResource.BuildingScopeAssignees;
         break;
      case 329:
         resource = ApiResource.IssueTypes;
         break;
      case 333:
         resource = ApiResource.Tags;
         break;
      case 351:
         resource = ApiResource.SkinnyBuilding;
         break;
      case 367:
         resource = ApiResource.MaterialCategories;
         break;
      // An unrecognised index returns null instead of throwing, so callers receive a null resource
      // for unknown names.
      default:
         resource = null;
      }

      return resource;
   }
}
