/*
 * Fixed GATT service and characteristic UUIDs for the temperature device.
 * RvmTemperatureDevice.createServiceHandler compares each discovered service's UUID with the
 * service constants here using equals, to decide which service object to build. Most constants are
 * parsed from strings, which UUID.fromString reads in either letter case. The rest are built with
 * the UUID(long, long) constructor and share BASE_UUID_LSB as their low half.
 */
package com.wellatec.blelib.temperature.callback;

import java.util.UUID;

public class TemperatureServiceUuids {
	/**
	 * The low half shared by every UUID built from two longs below.
	 */
	private static final long BASE_UUID_LSB = -9223371485494954757L;
	public static final String MANUFACTURER_NAME_STRING = "FFFFFFFF-FFFF-FFFF-FFFF-FFFFFFFFFFFF";

	/**
	 * Matched by createServiceHandler to build ThermometerService.
	 */
	public static final UUID thermometerServiceUuid = UUID.fromString("A72435C3-D797-44ED-A625-CF29D84AA64C");
	public static final UUID thermometerDataUuid = UUID.fromString("5869CF77-A8EA-47D8-A239-CD2100FA30A1");
	public static final UUID thermometerConfigUuid = UUID.fromString("56F326B1-F576-4A49-8B76-24F04CA05BE8");
	public static final UUID thermometerStatusUuid = UUID.fromString("76815891-2C04-43EA-A5B0-78B0B2897D72");
	public static final UUID thermometerTimeUuid = UUID.fromString("EC0D7B73-71FC-496F-90D6-90A54700CCC5");

	public static final UUID storageServiceUuid = UUID.fromString("A8740486-ED3B-4FC6-9741-93B03C61A950");
	public static final UUID storageDataUuid = UUID.fromString("DB765158-8854-48AA-A228-ADD88374EAE9");
	public static final UUID storageControlUuid = UUID.fromString("E9A2825D-6AAB-438A-AC95-A914A36036E6");

	public static final UUID userInfoServiceUuid = UUID.fromString("874A9717-352E-11E2-89B6-7FB28BC8D12D");

	/**
	 * createServiceHandler builds UserInfoService when it sees this UUID; DebugService comes from
	 * debugServiceAltUuid.
	 */
	public static final UUID debugServiceUuid = UUID.fromString("9869c505-8610-11e2-a2eb-7bc9455e1a3a");
	public static final UUID debugCharUuid = UUID.fromString("a44d0105-8610-11e2-82ba-7bc9455e1a3a");
	public static final UUID debugCharTwoUuid = UUID.fromString("953fdb2b-5edb-11e2-b924-830bfec0ff5f");
	public static final UUID debugCharThreeUuid = UUID.fromString("d717ea19-8610-11e2-8e39-7bc9455e1a3a");
	public static final UUID debugCharFourUuid = UUID.fromString("e7d6818f-8610-11e2-8412-7bc9455e1a3a");

	public static final UUID calibrationServiceUuid = UUID.fromString("581D9EFC-7214-4606-B929-EC2350ADC058");

	/**
	 * Matched to build FirmwareDownloadService, whose listeners are the device itself.
	 */
	public static final UUID firmwareServiceUuid = UUID.fromString("30D2A3E8-F1CD-4F80-900D-65578C3AF84B");
	public static final UUID firmwareDataUuid = UUID.fromString("5B8604BE-097A-428B-8D0C-C135D925B62D");
	public static final UUID firmwareInfoUuid = UUID.fromString("028C3D3A-447D-43CB-938C-698E01E3E385");
	public static final UUID firmwareStatusUuid = UUID.fromString("F09AA8BE-213C-49DC-8B5A-97FA298C0EEA");

	public static final UUID batteryServiceUuid = UUID.fromString("29a59c78-ccc0-11e2-b493-14cf921ae45d");
	public static final UUID batteryLevelUuid = UUID.fromString("4393afa6-823a-11e2-8eed-970ecf516aac");

	public static final UUID algorithmServiceUuid = UUID.fromString("46b17614-823a-11e2-83c8-970ecf516aac");
	public static final UUID algorithmDataUuid = UUID.fromString("48cc12f4-8ba1-11e2-8087-14cf921ae45d");
	public static final UUID algorithmConfigUuid = UUID.fromString("defdc94e-cc00-11e2-857b-14cf921ae45d");

	/**
	 * Matched to build DebugService, the one service constructed with the debug key.
	 */
	public static final UUID debugServiceAltUuid = UUID.fromString("70436BE4-1713-455E-A8E0-BCA0AA4E6132");
	public static final UUID ccCharUuid = UUID.fromString("71D0523C-A40D-40FF-B635-CE9BF35DF8AC");
	public static final UUID ccCharTwoUuid = UUID.fromString("7BF6AF4E-AC2F-4A16-A9B0-4CCDEFACE5D0");
	public static final UUID ccCharThreeUuid = UUID.fromString("03f1bec7-6067-11e2-8305-3716a36c39f8");
	public static final UUID ccCharFourUuid = UUID.fromString("071d5db8-6462-11e2-b9c2-cd700a5349bc");

	public static final UUID otaServiceUuid = UUID.fromString("F000CCC0-0451-4000-B000-000000000000");
	public static final UUID otaCharUuid = UUID.fromString("F000CCC1-0451-4000-B000-000000000000");
	public static final UUID otaDataUuid = UUID.fromString("F000CCC2-0451-4000-B000-000000000000");
	public static final UUID otaControlUuid = UUID.fromString("F000CCC3-0451-4000-B000-000000000000");

	/**
	 * The mixed letter case in the string does not matter, since parsing yields the same bits;
	 * createServiceHandler builds ConnectParameterService for this UUID.
	 */
	public static final UUID ccServiceUuid = UUID.fromString("42F65AE6-D822-4dbc-A315-B9D48F647BEF");
	public static final UUID ccConfigUuid = UUID.fromString("B857035D-850C-458d-B2FE-32F4EDFE1757");

	public static final UUID sensorServiceUuid = UUID.fromString("5e119bb0-bf09-11e3-b1b6-0800200c9a66");
	public static final UUID sensorDataUuid = UUID.fromString("BF7A1506-DCF2-410a-B4B2-8829EB93D423");
	/**
	 * The first argument becomes the high 64 bits, which are the first sixteen hex digits.
	 * sensorStatusUuid's high half is exactly 4294967296 (2^32) above this one, which raises the
	 * leading eight hex digits by one.
	 */
	public static final UUID sensorConfigUuid = new UUID(45084271710208L, BASE_UUID_LSB);
	public static final UUID sensorStatusUuid = new UUID(45088566677504L, BASE_UUID_LSB);

	/**
	 * Matched by createServiceHandler to build DeviceInfoService.
	 */
	public static final UUID deviceInfoServiceUuid = new UUID(26431228743680L, BASE_UUID_LSB);
	/**
	 * From here to pnpIdUuid each high half is 4294967296 above the previous one, so these UUIDs
	 * differ only in their leading eight hex digits, which count up by one.
	 */
	public static final UUID deviceInfoCharUuid = new UUID(46329812226048L, BASE_UUID_LSB);
	public static final UUID hardwareVersionUuid = new UUID(46334107193344L, BASE_UUID_LSB);
	public static final UUID softwareVersionUuid = new UUID(46338402160640L, BASE_UUID_LSB);
	public static final UUID modelNumberUuid = new UUID(46342697127936L, BASE_UUID_LSB);
	public static final UUID serialNumberUuid = new UUID(46346992095232L, BASE_UUID_LSB);
	public static final UUID manufacturerNameUuid = new UUID(46351287062528L, BASE_UUID_LSB);
	public static final UUID systemIdUuid = new UUID(46355582029824L, BASE_UUID_LSB);
	public static final UUID pnpIdUuid = new UUID(46359876997120L, BASE_UUID_LSB);

	public static final UUID logServiceUuid = new UUID(46523085754368L, BASE_UUID_LSB);
}
