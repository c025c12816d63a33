/*
 * Collects the string keys for record fields, plus a few action names, in one place so that code
 * shares one spelling of each key instead of repeating literals. Most values are snake_case, a few
 * are camelCase, and several constants share the same string.
 */
package com.branedex.kmm.core.global

/**
 * Holds no state; every member lives in the companion object and is read as ReprFields.Name.
 */
class ReprFields {
    companion object {
        /**
         * Each const val is a compile-time constant inlined where it is used, so these can appear
         * in annotations and when branches; changing a value changes the key at every use site.
         */
        const val Id = "id"
        const val Name = "name"
        const val FirstName = "first_name"
        const val LastName = "last_name"
        const val OrganizationId = "organization_id"
        const val Identifier = "identifier"
        const val Description = "description"
        const val BuildingIdentifier = "building_identifier"
        const val StreetAddress = "street_address"
        const val City = "city"
        const val State = "state"
        const val ZipCode = "zip_code"
        const val Country = "country"
        const val LocationDetails = "location_details"
        const val Latitude = "latitude"
        const val Longitude = "longitude"
        const val Timezone = "timezone"
        const val Email = "email"
        const val OrganizationType = "organization_type"
        const val ImageUrl = "image_url"
        const val ExternalKey = "external_key"
        const val AccountId = "account_id"
        const val PhoneType = "phone_type"
        const val Phone = "phone"
        const val StreetAddress2 = "street_address_2"
        /**
         * Constant names mix PascalCase and camelCase, so each must be referenced by its exact
         * spelling.
         */
        const val displayType = "display_type"
        const val Type = "type"
        const val Label = "label"
        const val Children = "children"
        const val buildingId = "building_id"
        const val assigneeId = "assignee_id"
        const val CreatedAt = "created_at"
        const val CreatedBy = "created_by"
        const val UpdatedAt = "updated_at"
        const val UpdatedBy = "updated_by"
        const val Priority = "priority"
        const val IssueCategory = "issue_category"
        const val JobFunctionId = "job_function_id"
        const val Progress = "progress"
        const val Value = "value"
        const val Comments = "comments"
        const val Attachments = "attachments"
        const val JobFunction = "job_function"
        const val Organization = "organization"
        const val Form = "form"
        /**
         * These two values are camelCase, unlike the snake_case field keys around them.
         */
        const val pmTaskFormContainer = "pmTaskFormContainer"
        const val pmTaskIndividualStep = "pmTaskIndividualStep"
        /**
         * The constant name is singular, but its string ends in s; matching uses the string, not
         * the name.
         */
        const val createEquipment = "createEquipments"
        const val acknowledge = "acknowledge"
        const val quantity = "quantity"
        const val notes = "notes"
        const val chargeCode = "charge_code"
        const val hours = "hours"
        const val safetyNotes = "safety_notes"
        const val readings = "readings"
        /**
         * From here on, constant names are lower camelCase even where their strings are
         * snake_case.
         */
        const val assetTypeId = "asset_type_id"
        const val taxable = "taxable"
        const val templateId = "template_id"
        const val cost = "cost"
        const val markupMode = "markup_mode"
        const val markupFixed = "markup_fixed"
        const val markupPercentage = "markup_percent"
        const val currency = "currency"
        const val laborQuantity = "labor_quantity"
        const val actualHours = "actual_hours"
        const val laborRateId = "labor_rate_id"
        const val billToOrganizationId = "bill_to_organization_id"
        const val costCurrency = "cost_currency"
        const val markupFixedCurrency = "markup_fixed_currency"
        const val estimatedLabor = "estimated_labor"
        const val billable = "billable"
        const val chargeCodeId = "charge_code_id"
        /**
         * createWorkOrder, isArrive and unAssigned keep camelCase values, unlike their snake_case
         * neighbours.
         */
        const val createWorkOrder = "createWorkOrder"
        const val arrivedAt = "arrived_at"
        const val isArrive = "isArrive"
        const val unassigned = "unAssigned"
        const val decline = "decline"
        const val barcode = "barcode"
        const val pushToken = "push_token"
        const val appIdentifier = "app_identifier"
        const val deviceIdentifier = "device_identifier"
        const val deviceType = "device_type"
        const val isActive = "is_active"
        const val isPrimary = "is_primary"
        const val teamAssigneeId = "team_assignee_id"
        const val organizationAssigneeId = "organization_assignee_id"
        const val FieldCount = "field_count"
        const val Modules = "modules"
        const val PermissionGroups = "permission_groups"
        const val FieldValueCount = "field_value_count"
        const val engineeringNotes = "engineering_notes"
        /**
         * Same string as organizationAssigneeId, so either constant yields an equal key.
         */
        const val orgAssigneeId = "organization_assignee_id"
        const val status = "status"
        /**
         * Equal to Description's string; likewise locationDetails equals LocationDetails and
         * priority equals Priority.
         */
        const val description = "description"
        const val assetTag = "asset_tag"
        const val serialNumber = "serial_number"
        const val model = "model"
        const val manufacturer = "manufacturer"
        const val equipmentCount = "equipment_count"
        const val spaceId = "space_id"
        const val spaceCount = "space_count"
        const val floorId = "floor_id"
        const val equipmentId = "equipment_id"
        const val locationDetails = "location_details"
        const val space = "space"
        const val criticality = "criticality"
        const val priority = "priority"
        const val performedOn = "performed_on"
        /**
         * New keys belong here as further const vals in this companion, so they are inlined like
         * the rest.
         */
        const val performedById = "performed_by_id"
    }
}
