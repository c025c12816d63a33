/*
 * Holds the network layer's fixed strings and numbers in one object: base URLs, path segments,
 * query-parameter fragments, include lists, form-field keys, paging limits and timeouts. Fragments
 * ending in "=" are meant to have a value appended, and AND, QUESTION_MARK and COMMA are the
 * joiners for putting them onto a path. When the object initialises, getEnvironment combines each
 * API URL, SHA-256 string and web URL into a PrismEnvironment. The five results are exposed
 * through AVAILABLE_ENVIRONMENTS and DEFAULT_ENVIRONMENT. getItemEndpoint appends an optional id
 * segment to any of the paths.
 */
package com.branedex.kmm.network.global

import com.branedex.kmm.core.global.PrismEnvironment

object Constants {


    // ENDPOINT DEVELOP
    private const val DEVELOP = "https://api.dev.app.example"
    private const val DEVELOP_WEB = "https://dev.app.example"
    /**
     * Unlike the other SHA values this is a plain val, not a const, so it is set in declaration
     * order during object initialisation. It must stay above DEVELOP_ENV, which reads it when
     * getEnvironment wraps it into a one-element sha256 list.
     */
    private val DEVELOP_SHA = "nW/d+Jy/t5t5J3B29iwuVuztTJ/QULAAvgtdnO0UmBQ="


    const val ACCEPT_LANGUAGE_HEADER = "Accept-Language"
    const val EMPTY = ""
    const val HYPHEN = "-"
    const val API_V2 = "/v2"
    // The constants these three copy are declared above them.
    private const val PRODUCTION = "https://api.app.example"
    private const val STAGE = "https://api.stg.app.example"
    /**
     * Because these are const vals, they and the strings built from them, such as LOGIN_PATH_TEST
     * and VISITORS_PATH_TEST, are fixed at compile time. Changing PRODUCTION changes API_URL and
     * both test paths together.
     */
    const val API_URL = PRODUCTION
    const val API_URL_DEVELOP = DEVELOP
    const val API_URL_STAGE = STAGE
    const val SLASH = "/"
    /**
     * A format pattern with one %s placeholder, so formatting it with "42" yields "/42".
     */
    private const val STRING_VARIABLE_PATH = "/%s"
    const val KMM_API_TAG = "KmmRestApi"
    const val MAX_RETRY = 5
    const val CONTENT_TYPE_MODEL_PMTASK = "content_type_model__in=pmtask"
    const val UPDATED_AT_DESCENDING_SORT = "ordering=-updated_at"
    const val CONTENT_TYPE_IMAGE = "image/png"
    private const val FILE_ARGUS = "files"
    const val MESSAGE_DATE_ARGUS = "message_date__gte="
    const val INCLULE_FILE_AURGS = "include=files"
    const val ACKNOWLEDGE_PATH = "/acknowledge"
    /**
     * Carries two parameters in one fragment, both with empty values, joined by its own "&".
     */
    const val LIMIT_OFFSET_VAR = "limit=&offset="
    const val CURRENCY_VAR = "rate_currency="
    /**
     * These three carry their own leading "&", so they go straight after an existing query
     * parameter; adding AND in front of them would produce "&&". The two status fragments differ
     * only in the case of the value.
     */
    const val TYPE_LABOR = "&type=Labor"
    const val STATUS_ACTIVE = "&status=active"
    const val STATUS_ACTIVE_CAPS = "&status=Active"
    const val IS_MOBILE = "mobile=true"

    // all data
    const val ALL_ASSIGNEES_PATH = "/all-assignees-list"
    const val ASSIGNEES_PATH = "/assignees"
    const val ACCOUNT_PATH = "/account"
    const val USERS_PATH = "/users"
    const val LABOR_RATES_PATH = "/rate_templates"
    const val BUILDINGS_PATH = "/buildings"
    /**
     * The v2 paths carry their own "/v2" prefix, so API_V2 must not be added to them again.
     */
    const val BUILDINGS_V2_PATH = "/v2/locations/buildings"
    /**
     * This path and the next one already contain "?", so any further parameter must be joined with
     * AND rather than QUESTION_MARK.
     */
    const val BUILDINGS_V2_ALL_PATH = "/v2/locations/buildings?include=modules"
    const val BUILDINGS_ALL_PATH = "/buildings?ordering=-updated_at,name&include=modules"
    const val LOCATIONS = "/locations"
    private const val TAGS_PATH = "/tags"
    const val TASKS = "/tasks"
    const val FLOOR_PLANS_PATH = "/floor_plans"

    const val MATERIAL_PATH = "/material_records"
    const val LABOR_PATH = "/labor_records"
    const val SERDY_FORMS_PATH = "/serdy_forms"
    const val ANSWER_PATH = "/answers"
    const val SERVICE_HISTORY_PATH = "/service_history"
    const val ATTACHMENTS_PATH = "/attachments"
    const val ASSETS_PATH = "/assets"
    const val EQUIPMENTS_PATH = "/equipment"
    const val EQUIPMENTS_V2_ALL_PATH = "/v2/assets/equipment"
    /**
     * Has no leading "?" or "&"; the caller supplies the separator before it.
     */
    const val EQUIPMENT_V2_ALL_INCLUDES =
        "include=building,asset_type,equipment_category,space,custom_fields"
    const val EQUIPMENT_CATEGORIES_PATH = "/equipment_categories"
    const val ASSET_TYPE_PATH = "/equipment_asset_types"
    /**
     * Same value as TASKS, so the two paths are interchangeable.
     */
    const val ALL_TASKS_PATH = "/tasks"

    const val ALL_TASK_BUILDING_SUMMARY_PATH = "/tasks/building_summary"
    const val PM_TASKS_PATH = "/pm_tasks"
    const val PM_TASKS_BUILDING_SUMMARY_PATH = "/pm_tasks/building_summary"
    const val INSPECTIONS_PATH = "/inspections"
    const val INSPECTIONS_BUILDING_SUMMARY_PATH = "/inspections/building_summary"

    const val INSPECTION_V2_ALL_PATH = "/v2/tasks/inspections"
    const val INSPECTION_V2_ALL_INCLUDES =
        "include=building,account,assignee,organization_assignee,team_assignee,form"
    /**
     * Despite the name it has no "/v2" prefix; PREVENTIVE_V2_ALL_PATH below is the one that
     * includes it.
     */
    const val PREVENTIVE_V2_PATH = "/preventive"
    const val PREVENTIVE_V2_ALL_PATH = "/v2/tasks/preventive"

    // comments
    const val COMMENT_PATH = "/comments"
    /**
     * Holds only a v2 base segment and no comments segment, so COMMENT_PATH or other segments must
     * still be appended to it.
     */
    const val COMMENT_V2_PATH = "/v2/tasks"
    const val COMMENT_EQUIPMENT_V2_PATH = "/v2/assets"
    const val COMMENTS_DEFAULT_RESPONSES = "/comments/default_responses"
    private const val DEFAULT_RESPONSES_PATH = "/default_responses"

    // auth
    const val LOGIN_PATH = "/auth/login"
    /**
     * Prebuilt as production base plus LOGIN_PATH; it does not follow whichever environment is
     * selected at runtime.
     */
    const val LOGIN_PATH_TEST = "$API_URL$LOGIN_PATH"
    const val AUTH_PATH = "/auth"
    const val AUTH_TYPE_PATH = "/auth/type"
    /**
     * Written out in full rather than built from AUTH_PATH, SSO_CALLBACK_SERVICE and SSO_CALLBACK
     * below, so editing those pieces does not change this value.
     */
    const val SSO_CALLBACK_PATH = "/auth/office365_be/sso_callback_oidc"
    const val SSO_LOGIN_PATH = "/auth/sso_login"
    const val IMPERSONATE_PATH = "/auth/impersonate"
    const val IMPERSONATE_EMAIL = "impersonation_email"
    const val REGISTER_PATH = "/register"
    const val UNREGISTER_PATH = "/unregister"
    const val MANAGEMENT = "/management"

    const val DEVICE_PATH = "/device"
    const val REGISTER_DEVICE_PATH = "/device/register"
    const val UNREGISTER_DEVICE_PATH = "/device/unregister"

    // other
    const val CURRENT_USER_PATH = "/current_user"
    /**
     * Differs from CURRENT_USER_PATH by the leading "/users" segment.
     */
    const val GET_CURRENT_USER_PATH = "/users/current_user"
    const val ISSUE_TYPES_PATH = "/issue_types"
    const val SEARCH = "/search"
    const val TENANTS = "/tenants"
    const val STATUS_PATH = "/status"
    const val AUDIENCES_PATH = "/audiences"
    const val TOKEN_REFRESH_PATH = "/auth/refresh"
    const val PASSWORD_RESET_REQUEST_PATH = "/auth/password/reset_request"
    const val PASSWORD_RESET_PATH = "/auth/password/reset"

    // tag path
    private const val CONTENT_TYPE_PATH = "content_type=locations.Building"
    /**
     * Spelled out literally instead of being assembled from TAGS_PATH and CONTENT_TYPE_PATH, so
     * edits to those do not carry over to it.
     */
    const val TAGS_BUILDING_GROUPS_PATH =
        "/tags?content_type=locations.Building&include=entity_ids"

    // auth
    const val SSO_CALLBACK = "/sso_callback_oidc"
    private const val SSO_LOGIN = "/sso_login"
    private const val SSO_CALLBACK_SERVICE = "/office365_be"

    const val MARKUP_PATH = "/markup"
    const val ORGANISATIONS = "/organizations"
    /**
     * The trailing "?" lets the first parameter be appended directly; SKINNY_BUILDING_PATH on the
     * next line has no "?", so the caller adds QUESTION_MARK.
     */
    const val SKINNY_BUILDINGS_ALL_PATH = "/buildings/search?"
    const val SKINNY_BUILDING_PATH = "/buildings/search"
    /**
     * Ends with "&" after its field list, so the next parameter is appended directly with no extra
     * separator.
     */
    const val SKINNY_BUILDINGS_V2_ALL_PATH =
        "/v2/locations/buildings?fields=id,name,account_id,currency,street_address&"
    const val MARKUP_PIN_ICONS_PATH = "/markup_pin_icons"
    const val WORK_ORDERS_PATH = "/work_orders"
    const val WORK_ORDERS_V2_PATH = "/work-orders"
    const val WORK_ORDERS_BUILDING_SUMMARY_PATH =
        "/work_orders/building_summary"
    const val FLOOR_PLAN_MARKUP_PATH = "/floor_plan_markup"
    const val SPACES_PATH = "/spaces"
    const val SHAPES_PATH = "/shapes"
    const val MESSAGES_PATH = "/messages"
    const val MOBILE_ASSIGNEES_PATH = "/mobile/assignees"
    const val EQUIPMENTS_BUILDING_SUMMARY_PATH =
        "/equipment/building_summary"
    const val WORKFLOW_PATH = "/workflows"
    const val MOBILE_PATH = "/mobile"
    const val INSTANCE_PATH = "/instances"
    const val FLOORS_PATH = "/floors"
    const val COMMUNICATIONS_MESSAGES_PATH = "/communications/messages"
    const val LIMIT_VAR = "limit="
    const val PAGE_LIMIT = "pagelimit="
    const val PAGINATE = "paginate="
    const val CREATE_VISITOR_PATH = "/visits"
    const val VISITORS_PATH_TEST = "$API_URL/visitors"
    const val GET_VISITORS_PATH = "/visitors"
    const val COUNT = "count="
    const val SECURITY_CONFIG_PATH = "/enterprise_security_configuration"
    const val SECURITY_CONFIG_ACCOUNT_PATH =
        "/enterprise_security_configuration/account"
    const val GENERAL_QUERY_PARAMS = "/general/query-params"
    const val QUERY_PARAMS_V2_PATH = "/v2/general/query-params"
    const val LABOR_RATES_ORDERING = "ordering=name,-created_at"
    const val LABOR_RATES_CURRENCY_PATH =
        "/rate_templates?rate_currency="
    const val SELECTED_LIST = "selectList="
    const val MEMBERSHIP_ORGANIZATION_ID =
        "membership_organization_id="
    const val ACCOUNT_SCOPE = "account_scope="
    const val BUILDING_GROUP_SCOPE = "building_group_scope="
    const val PRESERVED_IDS_SCOPE = "preserved_ids="
    const val ORG_COMPANY_SCOPE = "organization_id__in="
    const val BUILDING_SCOPE = "building_scope="
    private const val FAVORITES = "*favorite_buildings"
    /**
     * Equals BUILDING_SCOPE followed by FAVORITES, but it is written as a literal, so it does not
     * track either of them.
     */
    const val FAV_BUILDING_SCOPE = "building_scope=*favorite_buildings"
    const val STATUS = "status="
    const val MESSAGE_TYPE = "message_type="
    const val MARKUP_TYPE_VAR = "markup_type="
    const val MARKUP_CATEGORY_VAR = "category="
    const val BILLING_SETTINGS = "/billing_settings"
    const val READING_VALUES_PATH = "/readings_values"
    /**
     * Carries an empty equipment_id__in value ahead of the pmtask filter.
     */
    const val READING_VALUES_PMTASK_PATH =
        "/readings_values?equipment_id__in=&content_type_model__in=pmtask"
    const val CHARGE_CODE = "/charge_codes"
    const val CONFIRM_PASSWORD = "password_confirm"
    const val IS_TEMPLATE_ARGUMENT = "is_template=true"
    const val COMMUNICATIONS_AUDIENCES_PATH =
        "/communications/audiences"
    const val MATERIAL_CATEGORY_PATH = "/material_categories"
    const val LIMIT = "limit"
    const val OFFSET = "offset"
    const val OFFSET_VAR = "offset="
    const val MESSAGE_TYPE_STANDARD = "standard"
    const val DISTRIBUTION_LIST_AUDIENCE =
        "distribution_list_audience"
    const val MOBILE = "mobile"
    const val COMMUNICATIONS_PATH = "/communications"
    const val ATTACHMENT = "attachment"
    private const val UPDATED_AT = "updated_at"
    const val UPDATED_SINCE = "updated_since"
    const val UPDATED_SINCE_VAR = "updated_since="
    const val CODE = "code"
    const val CODE_VARIABLE = "code="
    const val TAXABLE_TYPE = "type"
    const val TAXABLE_BUILDING_ID = "building_id"
    const val TAXABLE_ORG_ID = "organization_id"
    const val TAXABLE_RATE_TEMPLATE_ID = "rate_template_id"
    const val TAXABLE_MATERIAL_TEMPLATE_ID = "material_template_id"
    const val TAXABLE_ISSUE_TYPE_ID = "issue_type_id"
    const val MATERIAL_TEMPLATE_PATH = "/material_templates"
    const val BUILDING_VAR = "building="
    const val STATE = "state"
    const val STATE_VARIABLE = "state="
    const val CREATED_AT = "created_at"
    const val CURRENCY = "currency"
    const val DATE_GTE = "date__gte"
    const val DATE_LTE = "date__lte"
    const val DUE_DATE_GTE = "due_date__gte"
    const val DUE_DATE_LTE = "due_date__lte"
    const val FORM_INCLUDE = "form"
    const val COMMENTS = "comments"
    const val MANUFACTURER = "manufacturer"
    const val SKU = "sku"
    const val PART_NUMBER = "part_number"
    const val ID = "id"
    const val NAME = "name"
    /**
     * Same value as ID; both map to the "id" key.
     */
    const val BUILDING_ID = "id"
    const val ACCOUNT_ID = "account_id"
    const val EMAIL = "email"
    const val PASSWORD = "password"
    const val IMAGE = "image"
    const val STREET_ADDRESS = "street_address"
    /**
     * Upper and lower bounds for percentage values, 100 and 0.
     */
    const val ONE_HUNDRED_PERCENT = 100
    const val ZERO_PERCENT = 0

    // include params
    const val ACCOUNT_INCLUDE = "account"
    const val ASSIGNEE_INCLUDE = "assignee"
    const val ORGANIZATION_ASSIGNEE_INCLUDE =
        "organization_assignee"
    const val TEAM_ASSIGNEE_INCLUDE = "team_assignee"
    const val BUILDING_INCUDE = "building"
    const val CREATED_FROM_INCLUDE = "created_from"
    const val ORGANIZATION_INCLUDE = "organization"
    const val SPACE_INCLUDE = "space"
    const val ISSUE_TYPE_INCLUDE = "issue_type"
    const val PM_TASK_INCLUDE = "pm_task"
    const val EQUIPMENT_CATEGORY_INCLUDE = "equipment_category"
    const val EQUIPMENT_INCLUDE = "equipment"
    const val ASSET_TYPE_INCLUDE = "asset_type"
    const val FLOOR_PLAN_INCLUDE = "floor_plan_id"
    const val REQUESTER_INCLUDE = "requester"
    const val CREATED_BY_INCLUDE = "created_by"

    // params
    const val AND = "&"
    const val QUESTION_MARK = "?"
    const val COMMA = ","
    const val COLON = ":"
    const val BARCODES_PATH = "/barcodes"
    /**
     * Combined with COMMA-joined include names such as ACCOUNT_INCLUDE, for example "include=" +
     * "account" + "," + "assignee" gives "include=account,assignee".
     */
    const val INCLUDE = "include="
    const val MODULES = "modules"
    const val CUSTOM_FIELDS = "custom_fields"
    /**
     * Same value as CUSTOM_FIELDS; the same holds for BUILDINGS_IDS and BUILDING_IDS below.
     */
    const val CUSTOM_FIELDS_INCLUDE = "custom_fields"
    const val INCLUDE_BARCODE = "include=barcodes"
    const val BARCODES = "barcodes"
    const val BUILDINGS_IDS = "building_ids"
    const val BUILDING_IDS = "building_ids"
    const val ENTITIES_IDS = "entity_ids"
    const val FIELDS = "fields="
    const val ATTACHMENTS = "attachments"
    const val ATTACHMENTS_THUMBNAIL_PARAM =
        "include_thumbnail="
    const val METER_READINGS = "meter_readings"
    const val COMMENTS_METER_READINGS_ATTACHMENTS_INCLUDE =
        "include=comments,meter_readings,attachments"
    const val ASSIGNMENT = "assignment"
    const val ASSIGNEE_PATH = "/assign"
    const val RESUME = "/resume"
    const val ARRIVED_PATH = "/arrived"
    const val ORDERING = "ordering="

    const val TEXT = "text="
    const val SEARCH_TEXT = "search="
    const val SEARCH_PATH = "/search"
    const val FIELDS_PATH = "/fields"
    const val SEARCH_EQUIPMENT_ORDERING =
        "asset_type__name,name"
    const val MOBILE_VARIABLE = "mobile="
    const val RESOURCE_TYPE_VAR = "resourcetype__in="
    const val FLOOR_ID = "floor_id"
    const val FIELD_ID = "field_id"
    const val NEW_FLOOR = "new_floors"
    const val FIELD_PATH = "/fields"
    private const val TYPE_PATH = "/type"
    const val FILES_PATH = "/files"
    const val ON_NEW_SERDY_FORM_SKIP_VALIDATION =
        "on_new_serdy_form_skip_validation"
    /**
     * These are const vals, so their place in the file does not affect the environment values
     * built below, unlike DEVELOP_SHA.
     */
    private const val QA = "https://api.qa.app.example"
    private const val QA_WEB = "https://qa.app.example"
    private const val QA_SHA = "Mtej9qeRpLnOhxDad1n+f67mM3fZa/2RYVhUaxZjwAY="
    private const val PRODUCTION_WEB = "https://app.example"
    private const val PRODUCTION_SHA =
        "tuhlbCdlwP2v2lYi7HAQDaD9y/AQL/FZN5iJKO5vcDY="
    private const val STAGE_WEB = "https://stg.app.example"
    private const val STAGE_SHA = "35SbFi0snljI2Jh+YucAtYLBQD1QmebCLV1RGmicb0Q="
    private const val PRE_DEVELOP = "https://api.predev.app.example"
    private const val PRE_DEVELOP_WEB = "https://predev.app.example"
    private const val PRE_DEVELOP_SHA = "rSboV/mS9hziiD6xOng1SPELv6L62TuQttozzj7E7xY="
    /**
     * Each call builds a separate PrismEnvironment during object initialisation. Non-const inputs
     * read here must be declared above these lines, or they are read before they are set.
     */
    private val PRODUCTION_ENV = getEnvironment(PRODUCTION, PRODUCTION_SHA, PRODUCTION_WEB)
    private val DEVELOP_ENV = getEnvironment(DEVELOP, DEVELOP_SHA, DEVELOP_WEB)
    private val STAGE_ENV = getEnvironment(STAGE, STAGE_SHA, STAGE_WEB)
    private val QA_ENV = getEnvironment(QA, QA_SHA, QA_WEB)
    private val PRE_DEVELOP_ENV = getEnvironment(PRE_DEVELOP, PRE_DEVELOP_SHA, PRE_DEVELOP_WEB)
    /**
     * Refers to the same instance as PRODUCTION_ENV, not to a copy.
     */
    val DEFAULT_ENVIRONMENT = PRODUCTION_ENV
    /**
     * Index 0 is the default environment, followed by develop, stage, QA and pre-develop in that
     * order.
     */
    val AVAILABLE_ENVIRONMENTS = arrayOf(
        DEFAULT_ENVIRONMENT,
        DEVELOP_ENV,
        STAGE_ENV,
        QA_ENV,
        PRE_DEVELOP_ENV,
    )
    const val WORK_ORDER_V2_ALL_PATH =
        "/v2/tasks/work-orders"
    const val WORK_ORDER_V2_ALL_INCLUDES =
        "include=organization,equipment,created_from,space,building,issue_type,assignee,organization_assignee,team_assignee,requester"
    const val INCLUDE_MODULES_CUSTOM_FIELDS =
        "include=modules,custom_fields"
    const val FIELDS_CURRENCY_ACCOUNT_ID =
        "fields=currency,account_id,id"
    /**
     * Matches WORK_ORDER_V2_ALL_INCLUDES except for the extra floor_plan_id include.
     */
    const val WORK_ORDER_V2_DETAIL_INCLUDES =
        "include=organization,equipment,created_from,space,building,issue_type,assignee,organization_assignee,team_assignee,requester,floor_plan_id"
    const val PM_TASK_V2_ALL_INCLUDES =
        "include=equipment,building,account,assignee,organization_assignee,team_assignee"
    /**
     * Starts with "&" like TYPE_LABOR, so it is appended directly after an existing parameter.
     */
    const val READING_FIELD_ID_VAR = "&field_id="
    const val BARCODE_VALUES = "barcode__value="
    const val BARCODE_IDS_IN = "barcode__id__in="
    const val STATUS_IN_VAR = "status__in="
    const val CATEGORY_ID = "category_id"
    const val ID_PATH = "id="
    const val BUILDING_IN_VAR = "building__in="
    const val ID_IN_VAR = "id__in="
    const val ASSIGNEE_IN_VAR = "assignee_id__in="
    const val ORG_ASSIGNEE_IN_VAR = "organization_assignee_id__in="
    /**
     * The VAR2 forms filter on the relation name without the "_id" segment, while ASSIGNEE_IN_VAR
     * and TEAM_ASSIGNEE_IN_VAR include it.
     */
    const val ASSIGNEE_IN_VAR2 = "assignee__in="
    const val ORG_ASSIGNEE_IN_VAR2 =
        "organization_assignee__in="
    const val TEAM_ASSIGNEE_IN_VAR2 = "team_assignee__in="
    const val TEAM_ASSIGNEE_IN_VAR = "team_assignee_id__in="
    const val EQUIPMENT_ID_VAR = "equipment_id__in="
    const val PRIORITY_SCOPE = "priority__in="
    const val ISSUE_TYPE_SCOPE = "issue_type__in="
    const val ORG_TYPE_IN = "organization_type__in="
    const val ASSET_TYPE = "asset_type__in="
    const val ORGANIZATION_ID_IN = "organization_id__in="
    const val MAX_BUILDINGS_DEFAULT = 10
    const val MAX_LOADING_TIME_DEFAULT_SECONDS = 30
    const val MAX_NON_TASK_DEFAULT = 100
    const val INITIAL_LOADER_MAX_LIMIT = 200
    const val DEFAULT_LIMIT = 100
    const val ANDROID_IMAGE_DESC = "Android Image"
    const val FILENAME = "fileName"
    /**
     * An alias of FILENAME, set at compile time.
     */
    const val FILENAME_KEY = FILENAME
    const val COST = "cost"
    const val IS_TAXABLE = "is_taxable"
    const val COST_CURRENCY = "cost_currency"
    /**
     * Ends in "=", so a value is appended directly after it.
     */
    const val IS_BILLABLE = "is_billable="
    const val CONTENT_MODEL_TYPE_VAR = "content_type_model__in="
    const val DISPLAY_NAME = "display_name"
    const val INVENTORY_NUMBER = "inventory_number"
    const val DESCRIPTION = "description"
    const val FORM_DATA_CONTENT_TYPE = "application/octet-stream"

    const val DEFAULT_LIMIT_BUILDINGS = 1000
    const val ENCRYPTION_KEY_LENGTH = 64
    const val REQUEST_DEFAULT_TIMEOUT = 30000L
    /**
     * CONNECT_TIMEOUT and SOCKET_TIMEOUT copy REQUEST_DEFAULT_TIMEOUT at compile time, while
     * REQUEST_TIMEOUT on a later line is its own literal. Changing the default therefore leaves
     * REQUEST_TIMEOUT as it is.
     */
    const val CONNECT_TIMEOUT = REQUEST_DEFAULT_TIMEOUT
    const val SOCKET_TIMEOUT = REQUEST_DEFAULT_TIMEOUT
    const val SOCKET_TIMEOUT_THRESHOLD: Long = 60
    const val REQUEST_TIMEOUT = 30000L
    const val MAX_GET_REQUEST_LINE_BYTE_SIZE = 4094

    // constants related to realm db
    const val REALM_DB_NAME = "prism.realm"
    const val API_MAX_IDS_NUMBER = 100

    /**
     * Wraps the single sha argument in a one-element list for the sha256 field, and gives every
     * environment it builds the same support phone and email.
     */
    private fun getEnvironment(base: String, sha: String, web: String): PrismEnvironment {
        return PrismEnvironment(
            apiUrl = base,
            sha256 = listOf(sha),
            webUrl = web,
            supportPhone = "5550100000",
            supportEmail = "support@app.example"
        )
    }
    /**
     * Returns the endpoint unchanged when id is null or empty; otherwise it inserts one "/", so
     * ("/buildings", "42") gives "/buildings/42". The endpoint is not trimmed, so a trailing slash
     * on it would produce "//".
     */
    fun getItemEndpoint(endpoint: String, id: String?): String {
        return if (id.isNullOrEmpty()) endpoint else "$endpoint/$id"
    }
}
