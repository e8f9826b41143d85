/*
 * The provinces and their cities as city.json lists them, for the city picker and findProvinceCity.
 */
package com.prinerix.ailover.diy.beans

data class AddressBean(val addressList: List<ProvinceBean>)

data class ProvinceBean(val id: String, val name: String, val city: List<CityBean>?)

data class CityBean(val id: String, val name: String)
