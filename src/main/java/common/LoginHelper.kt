package common

/** Sign-in support that the login form takes from Koin. */
interface LoginHelper
