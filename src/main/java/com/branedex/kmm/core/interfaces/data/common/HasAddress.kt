package com.branedex.kmm.core.interfaces.data.common

/**
 * An Address and it's associated subfields
 */
interface HasAddress : HasStreetAddress, HasStreetAddress2, HasCity, HasState, HasZipCode, HasCountry
