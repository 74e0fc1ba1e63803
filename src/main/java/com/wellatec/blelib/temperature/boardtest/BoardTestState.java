package com.wellatec.blelib.temperature.boardtest;

/**
 * Steps of one board test run; FAILED and FINISH report once, then return to IDLE.
 */
enum BoardTestState {
	IDLE/*Free, no operation is performed*/,
	READ_PROTOCOL_VERSION/*Read the protocol version number*/, READ_LOG_COUNT/*Read the log count*/,
	READ_LOG/*Read log details*/,
	WRITE_CONF_TABLE_INDEX/*Write configuration parameter table index value*/,
	FAILED/*board test service failed*/, FINISH/*Communication process completed*/
}
