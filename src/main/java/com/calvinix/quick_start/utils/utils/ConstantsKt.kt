/*
 * Collects the app's shared constants: integer codes for messages, task marks, screen states,
 * answers and server results; string actions and broadcast filters; database names with their
 * versions; timing, zoom and map values; fragment and preference tags; and both the legacy numeric
 * and the newer named task states. Most are const vals inlined at compile time, while the plain
 * vals and the computed TIME_EXCHANGE are read at runtime.
 */
package com.calvinix.quick_start.utils.utils

import java.util.concurrent.TimeUnit

const val NOT_HAVE_CONNECTION_MESSAGE = 0
const val DAY_WAS_OPEN_MESSAGE = 1
const val DAY_WASNT_OPEN_MESSAGE = 2

/**
 * The string values differ from the constant names, e.g. OPEN_DAY_ACTION holds "openRoute", so
 * search by value when matching these against other code or logs.
 */
const val OPEN_DAY_ACTION = "openRoute"
const val CALL_CLIENT_ACTION = "callClientByPhoneType"
const val GET_DISPATCHER_NUMBER_ACTION = "getDispatcherNumber"

/**
 * In milliseconds, 2,629,743,000 ms is 2,629,743 s, about 30.44 days, an average month rather than
 * a fixed 30 days; the L suffix is required because the value exceeds Int's maximum of
 * 2,147,483,647.
 */
const val ONE_MONTH = 2629743000L
const val HIDE_ERROR = -1
const val EMPTY_FIELD = 0
/**
 * 401 is the HTTP Unauthorized status, while HIDE_ERROR (-1) and EMPTY_FIELD (0) lie outside the
 * HTTP range, so none of the three overlap.
 */
const val LOGIN_OR_PASSWORD_ERROR = 401

const val MARK_COMPLETE = 0
const val MARK_ON_PROCESS = 1
const val MARK_CURRENT = 2
const val MARK_IS_EMPTY = 3
const val MARK_ON_WAY_CREATION_PROCESS = 3
const val MARK_UNCOMPLETED = 4
const val MARK_REJECTED = 5

/**
 * With MAX_RETRIES_COUNT 3 and RETRIES_SLEEP_TIME 1000L, one sleep after each retry adds up to
 * 3000 in total.
 */
const val STATE_CONTENT = 0
const val STATE_LOADING = 1
const val MAX_RETRIES_COUNT = 3
const val RETRIES_SLEEP_TIME = 1000L

const val RESPONSE_TEXT_TAG = "response_text"

const val BASE_SERVER_HOST = "http://transit.example/"

/**
 * Three endpoints on one host that differ only in the path segment before hs/rest/; each ends with
 * a slash, so a relative path appended to any of them forms a full URL.
 */
const val API_BASE_URL = "https://transit.example/rest/hs/rest/"
const val API_TEST_URL = "https://transit.example/test/hs/rest/"
const val API_COPY_URL = "https://transit.example/copy/hs/rest/"

const val AUTH_REQUEST = 0
const val REGIST_REQUEST = 0

const val CHECK_CONNECTION_ACTION = "com.calvinix.last_mile.CHECK_CONNECTION_ACTION"
const val ACTION_CHECK_CONNECTION_ACTION = "com.calvinix.last_mile.CHECK_CONNECTION_ACTION"

/**
 * Each database name is paired with its own version: the main and the task-cache databases are
 * both at 17, the tracking one at 10.
 */
const val APP_DB_VERSION = 17
const val APP_DB_NAME = "main_base.db"

const val TASK_CASH_DB_NAME = "cache_base.db"
const val TASK_CASH_DB_VERSION = 17

const val TRACKING_CASH_DB_NAME = "location_base.db"
const val TRACKING_CASH_DB_VERSION = 10

const val IMEI_CHANGE = "imei"
/**
 * Two accepted IMEI lengths, 15 and 17 characters.
 */
const val IMEI_FIRST_SIZE = 15
const val IMEI_SECOND_SIZE = 17
const val INCORRECT_SIZE = 4

const val AUTH_OK_FILTER = "com.calvinix.last_mile.app.ui.main.AUTH_OK_FILTER"
const val GPS_IS_DEACTIVATE_FILTER = "com.calvinix.last_mile.app.ui.main.GPS_IS_DEACTIVATE_FILTER"
const val CONFIRM_NEW_WAY = "com.calvinix.last_mile.app.ui.main.CONFIRM_NEW_WAY"

const val SHOW_BOTTOM_PANEL_FILTER = "com.calvinix.last_mile.app.ui.main.SHOW_BOTTOM_PANEL_FILTER"
const val SIGNATURE_FILTER = "SIGNATURE_FILTER"

const val IMEI_IS_EMPTY_ERROR = 333


const val GPS_REFRESH_PERIOD = 5000L
const val NETWORK_REFRESH_PERIOD = 4000L
const val RESTART_TIME = 5000L
const val MIN_DISTANCE = 0f


const val LOCATION_NETWORK_TYPE = "networkLocationListener"
const val LOCATION_GPS_TYPE = "gpsLocationListener"

const val NEW_LOCATION = "com.calvinix.last_mile.app.ui.main.NEW_LOCATION"

const val MIN_COORDINATES_COUNT_FOR_SENDING = 5

/**
 * A Long, so turning it into milliseconds stays in range: 90 × 86,400,000 = 7,776,000,000, which
 * would overflow Int.
 */
const val DELETE_INTERVAL_DAY = 90L

const val TASK_ID_EXTRAS = "TASK_ID_EXTRAS"

/**
 * These are plain vals, not const, so each read goes through a generated getter, and they can't be
 * used where a compile-time constant is required, such as in annotation arguments.
 */
val SELECT_REJECTION = 1
val SELECT_OUTSIDE = 2

val IS_ALL_POSITION_RETURNED = 3
val ENTRY_SUM = 4

const val REQUEST_CODE_PHOTO= 9111
const val FRAG_DETAILS = "FRAG_DETAILS"
const val FRAG_SIGNATURE = "FRAG_SIGNATURE"
const val LAST_FRAGMENT_TAG = "last_fragment_tag"

/**
 * Qualified XML element names including their prefixes; soap:Fault is the SOAP fault element, and
 * a lookup by these exact strings only matches documents that use the same prefixes.
 */
const val FAULT_TAG = "soap:Fault"
const val NOTE_TAGE = "m:delivery_note"
const val NOTE_LIST_TAGE = "m:delivery_notes"
const val RETURN_TAG = "m:return"


const val ACCOUNTANT = "ACCOUNTANT"
const val DIRECTOR = "DIRECTOR"
const val SUPERVISOR = "SUPERVISOR"
const val RECEIVER = "RECEIVER"

const val WAREHOUSE_MANAGER = "WAREHOUSE_MANAGER"
const val SALES_REPRESENTATIVE = "SALES_REPRESENTATIVE"
const val WAREHOUSE = "warehouse"

const val ENTRY_IS_SMALL = 1

val NUM = "0000"
val SELECT_CONFIRAMTION = 0


/**
 * Map zoom bounds 4.0 to 20.0, as Doubles; USER_LOCATION_ZOOM (18.0) and INIT_ZOOM_SIZE (12.5)
 * both fall inside that range.
 */
const val MIN_ZOOM = 4.0
const val MAX_ZOOM = 20.0
const val MIN_DISPLAY_WIDTH = 480
const val CACHING_BARRIER = 500

const val USER_LOCATION_ZOOM = 18.0
const val MARKERS_POSITION = 1

const val TAG_CURRENT_USER = "TAG_CURRENT_USER"
const val TAG_ROUTE_VERSION = "TAG_ROUTE_VERSION"

const val REGISTER_ACTION = "init_and_settings"

const val SERVICE_SCH = "pda"
const val SERVICE_ERR = "errorslog"
const val SERVICE_MSG = "msg"

const val OK_REGISTERED = "ok"
const val ERROR_REGISTERED = "error"
const val ALREADY_REGISTERED = "already"

const val ADMIN_PSW = "admin:key"
const val LOGCAT_TAG = "12"

/**
 * IP call results come in two forms: strings here (OK and ERROR0 to ERROR4) and ints below, where
 * success is 200 rather than 0 and the error codes are 0 to 5 and 10.
 */
const val IP_CALL_OK = "OK"
const val IP_CALL_ERROR_0 = "ERROR0"
const val IP_CALL_ERROR_1 = "ERROR1"
const val IP_CALL_ERROR_2 = "ERROR2"
const val IP_CALL_ERROR_3 = "ERROR3"
const val IP_CALL_ERROR_4 = "ERROR4"
const val IP_CALL_NOT_HAVE_CONNECTION_MESSAGE = "NOT_HAVE_CONNECTION_"

const val REST_IP_CALL_OK = 200
const val REST_IP_CALL_ERROR_0 = 0
const val REST_IP_CALL_ERROR_1 = 1
const val REST_IP_CALL_ERROR_2 = 2
const val REST_IP_CALL_ERROR_3 = 3
const val REST_IP_CALL_ERROR_4 = 4
const val REST_IP_CALL_ERROR_5 = 5
const val REST_IP_CALL_ERROR_10 = 10

/**
 * Six accepted answer codes: 0 plus the HTTP statuses 200, 400, 401, 404 and 500; 0 is not an HTTP
 * status and equals REST_IP_CALL_ERROR_0.
 */
val SERVER_ANSWER_LIST = listOf(0,
    200,
    400,
    401,
    404,
    500)

/**
 * Tri-state answer: 1 yes, -1 no, 0 neutral, so the sign alone separates yes from no.
 */
const val YES_ANSWER = 1
const val NO_ANSWER = -1
const val NEUTRAL_ANSWER = 0

const val SEND_ERROR_ACTION = "send_error"
const val LOGGING_STATUS_ACTION = "logging"

const val INIT_ZOOM_SIZE = 12.5
const val ZOOM_DROP = 0.5

const val WRONG_LOGIN = 2
const val WRONG_PASSWORD = 3

const val MAX_PING: Int = 1000

const val REJECT_TYPE_ACTION: Int = -1
const val CONFIRM_TYPE_ACTION: Int = 1
const val LONG_CONFIRM_TYPE_ACTION: Int = 2

/**
 * Five minutes in milliseconds, 5 × 60 × 1000 = 300,000; it comes from a function call at class
 * load, so it can't be const.
 */
val TIME_EXCHANGE = TimeUnit.MINUTES.toMillis(5)

/**
 * Date patterns where MM is the month, mm the minutes and HH the 24-hour clock: the new format
 * gives 14 digits with no separators, the old one 19 characters.
 */
const val NEW_SYSTEM_SERVER_TIME_FORMAT = "yyyyMMddHHmmss"
const val SYSTEM_SERVER_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

const val BUTTON_TYPE_UNDO = "UNDO"
const val BUTTON_TYPE_ACCEPT = "ACCEPT"
const val BUTTON_TYPE_REJECT = "REJECT"
const val BUTTON_TYPE_PAYMENT = "PAYMENT"

const val LOG_FILE_NAME = "sys_info"
const val LOG_FORMAT = "txt"
const val LOG_ARCHIVE_FORMAT = "zip"

/**
 * Pattern layout: %5level right-aligns the level in five characters, %file:%line gives the source
 * location, %M the calling method and %n the line break.
 */
const val LOG_PATTER  = "%date{dd-MM-yyyy HH:mm:ss} %5level | %thread | %file:%line | %M | %msg%n"

const val DIAL_TAG_ADMIN_PANEL = "AdminPanelDialog"
const val FRAG_TAG_ADMIN_PANEL = "FRAG_TAG_ADMIN_PANEL"
/**
 * User-facing message in Russian, saying this function is unavailable in administrator mode.
 */
const val ADMIN_MODE = "Эта функция недоступна в режиме администратора"

const val TAG_DISPATHCER_TEL =  "TAG_DISPATHCER_TEL"
const val TAG_DRIVER_INFO =  "TAG_DRIVER_INFO"



const val TAG_NOTIFICATION_SETTINGS = "TAG_NOTIFICATION_SETTINGS"
const val TAG_TIME_INTO = "TAG_TIME_INTO"
const val TAG_APP_PREFERENCES = "TAG_APP_PREFERENCES"
const val TAG_SETTINGS = "TAG_SETTINGS"
const val TAG_SYSTEM_SETTINGS = "TAG_SYSTEM_SETTINGS"
const val TAG_DAY_SETTINGS = "TAG_DAY_SETTINGS"
const val TAG_MAP_STATE = "TAG_MAP_STATE"


//всё что касается Job
const val TRACKER_JOB_SERVICE_TAG = "TRACKER_JOB_SERVICE_TAG"
const val TRACKER_JOB_ACTION = "com.calvinix.last_mile.TRACKER_JOB_ACTION"
const val TRACKER_JOB_ACTION_TIME = "com.calvinix.last_mile.TRACKER_JOB_ACTION_TIME"

const val LOGGER_JOB_SERVICE_TAG = "LOGGER_JOB_SERVICE_TAG"
const val LOGGER_JOB_ACTION = "com.calvinix.last_mile.LOGGER_JOB_ACTION"
const val LOGGER_JOB_ACTION_TIME = "com.calvinix.last_mile.LOGGER_JOB_ACTION_TIME"

const val REFRESH_TOKEN_JOB_ACTION = "com.calvinix.quick_start.TRACKER_RECEIVER"

const val CHANNEL_ID = "CalvinixChannel"
const val CONTROL_FOREGROUND_ID = 93799923
const val MONITORING_TIME_INTERVAL = 3

const val POLYLINE_WIDTH_BIG = 8f
const val POLYLINE_WIDTH_MIDDLE = 5f

const val LOGGER_INTENT_SERVICE_NAME = "LOGGER_INTENT_SERVICE_NAME"
const val TRACKER_INTENT_SERVICE_NAME = "TRACKER_INTENT_SERVICE_NAME"

const val EDGE: String = "edge|"

const val YEAR_THRESHOLD = 1300000000000

/**
 * User-facing message in Russian, saying the delivery point was not found.
 */
const val DELIVERY_POINT_NOT_FOUND_ERR = "Не найдена точка доставки"


const val CONFIRM_TASK_ACTION = "confirm_task_notices"
const val UNDO_TASK_ACTION = "undo"
const val FAILED_TASK_ACTION = "report_failed_task_notices"
/**
 * System broadcast actions for network connectivity and Wi-Fi state changes, unlike the
 * app-prefixed actions elsewhere in this file.
 */
const val ACTION_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE"
const val ACTION_WIFI_STATE_CHANGED = "android.net.wifi.WIFI_STATE_CHANGED"

const val SEND_LOG_FILE_ACTION = "upload_file"
const val CONFIRM_WAREHOUSE_ACTION = "confirm_warehouse"
const val UNDO_WAREHOUSE_ACTION = "undo_warehouse"

const val GET_ROUTE_ACTION = "get_route_full"
const val GET_NOTIFICATION_ACTION = "get_notification"

const val ROUTE_POSITION = 0
const val GET_ROUTE_VERSIONS_AND_SERVER_TIME_ACTION = "get_route_version_with_server_time"
const val GET_ROUTE_VERSIONS_ACTION = "get_route_version_only"
const val GET_ROUTE_NEW_FUNCTION_ACTION = "get_route_full_new"
const val GET_WAYPOINT_ZONE_RADIUS_ACTION = "get_waypoint_zone_radius"

const val USER_TYPE_DRIVER = "driver"
const val USER_TYPE_FORWARDER = "forwarder"
const val USER_TYPE_LOADER = "loader"

const val GET_REASON_LIST_ACTION_NEW = "get_deliveryNotes_list_new"
const val GET_REASON_LIST_ACTION = "get_deliveryNotes_list"

const val USER_LOCATION_ZOOM_ANIMATION_SPEED = 1000L
const val ZOOM_ANIMATION_SPEED = 500L

const val ERROR_CONNECTION_MESSAGE = 4

const val SEND_SIGNAL_ACTION = "signalDriverToDispatcher"


// для совместимости со старой версией:
const val OLD_CREATED = "0"
/**
 * The legacy codes are numeric strings, not ints, so they are compared as strings; the values skip
 * 3 and 4.
 */
const val OLD_EXECUTED = "1"
const val OLD_REJECTED = "2"
const val OLD_SHEDULED = "5"
const val OLD_UNCOMPLETED = "6"

// Новые состояния
const val PLANNED = "PLANNED"
/**
 * Together with PLANNED above, these named states pair by name with the OLD_ codes (CREATED,
 * EXECUTED, REJECTED, SHEDULED, UNCOMPLETED), while PLANNED has no legacy counterpart.
 */
const val REJECTED = "REJECTED"
const val EXECUTED = "EXECUTED"
const val CREATED = "CREATED"
const val SHEDULED = "SHEDULED"
const val UNCOMPLETED = "UNCOMPLETED"
