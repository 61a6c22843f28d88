/*
 * Carries one vehicle's registration data as a serializable object that data binding can observe.
 * It holds location codes, owner and contact, the driving-licence number and photo references,
 * road transport certificate details, plate, VIN, type and dimensions, plus a state and a reason.
 * Every field has a plain getter and setter that store and return the value unchanged, with no
 * validation or derivation. Apart from the two boxed Integer fields, everything is a String,
 * including sizes, masses and dates.
 */
package com.belrezo.driver.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * The setters never call notifyPropertyChanged, so a bound view keeps showing the old value after
 * a setter runs until the binding is re-evaluated. BaseObservable does not implement Serializable,
 * so Java serialization stores only this class's fields. On reading back it runs BaseObservable's
 * no-argument constructor, leaving no listeners attached.
 */
public class TruckInfoBean extends BaseObservable implements Serializable {

    /**
     * areaCode, province, city and region are independent strings; nothing here keeps them
     * consistent with each other.
     */
    private String areaCode;
    private String axlenum;
    private String brandAndModel;
    private String city;
    private String contacts;
    private String contactsPhone;
    private String driverId;
    private String drivingLicenseNumber;
    /**
     * The three driving-licence photo fields hold strings only; this class neither loads nor
     * uploads any image.
     */
    private String drivingLicensePhotoBack;
    private String drivingLicensePhotoFront;
    private String drivingLicensePhotoInspect;
    private String energyType;
    /**
     * grossMass, height, width, length and vehicleTonnage are text, so a caller must parse them
     * before any numeric comparison; compared as strings, "12.5" sorts after "100".
     */
    private String grossMass;
    private String height;
    /**
     * inspectionValidUntil and the certificate start and end dates are strings in no enforced
     * format, so checking expiry, or that start precedes end, requires parsing them outside this
     * class.
     */
    private String inspectionValidUntil;
    /**
     * state is a boxed Integer that stays null until set, and getState returns it as is, so
     * unboxing it into an int throws NullPointerException for an unset vehicle.
     */
    private Integer state;
    private String licenseCode;
    private String ownerName;
    /**
     * is4_2m is also a boxed Integer with the same null behaviour; its getter and setter keep the
     * underscore in their names.
     */
    private Integer is4_2m;
    private String plateType;
    private String province;
    /**
     * reason is stored beside state with no check linking the two, so a reason may be present
     * whatever the state value.
     */
    private String reason;
    private String region;
    private String roadTransportCertificateDateEnd;
    private String roadTransportCertificateDateStart;
    private String roadTransportCertificateNumber;
    private String roadTransportCertificatePhoto;
    /**
     * trailerNumber is separate from vehicleNumber and can stay null; no getter substitutes a
     * default.
     */
    private String trailerNumber;
    /**
     * type and vehicleType are two separate strings; this class does not derive one from the
     * other.
     */
    private String type;
    private String uscc;
    private String vehicleId;
    private String vehicleNature;
    private String vehicleNumber;
    private String vehiclePlateColor;
    private String vehicleTonnage;
    private String vehicleType;
    /**
     * vin is stored as given, with no length or character check.
     */
    private String vin;
    /**
     * The annotation fixes the Gson key to "length", so renaming the field does not change the key
     * it reads or writes. The other fields have no annotation and, under Gson's default naming,
     * use their own names as keys.
     */
    @SerializedName("length")
    private String length;
    private String width;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAxlenum() {
        return axlenum;
    }

    public String getBrandAndModel() {
        return brandAndModel;
    }

    public String getCity() {
        return city;
    }

    public String getContacts() {
        return contacts;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDrivingLicenseNumber() {
        return drivingLicenseNumber;
    }

    public String getDrivingLicensePhotoBack() {
        return drivingLicensePhotoBack;
    }

    public String getDrivingLicensePhotoFront() {
        return drivingLicensePhotoFront;
    }

    public String getDrivingLicensePhotoInspect() {
        return drivingLicensePhotoInspect;
    }

    public String getEnergyType() {
        return energyType;
    }

    public String getGrossMass() {
        return grossMass;
    }

    public String getHeight() {
        return height;
    }

    public String getInspectionValidUntil() {
        return inspectionValidUntil;
    }

    public Integer getIs4_2m() {
        return is4_2m;
    }

    public String getLength() {
        return length;
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getPlateType() {
        return plateType;
    }

    public String getProvince() {
        return province;
    }

    public String getReason() {
        return reason;
    }

    public String getRegion() {
        return region;
    }

    public String getRoadTransportCertificateDateEnd() {
        return roadTransportCertificateDateEnd;
    }

    public String getRoadTransportCertificateDateStart() {
        return roadTransportCertificateDateStart;
    }

    public String getRoadTransportCertificateNumber() {
        return roadTransportCertificateNumber;
    }

    public String getRoadTransportCertificatePhoto() {
        return roadTransportCertificatePhoto;
    }

    public Integer getState() {
        return state;
    }

    public String getTrailerNumber() {
        return trailerNumber;
    }

    public String getType() {
        return type;
    }

    public String getUscc() {
        return uscc;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleNature() {
        return vehicleNature;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVehiclePlateColor() {
        return vehiclePlateColor;
    }

    public String getVehicleTonnage() {
        return vehicleTonnage;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVin() {
        return vin;
    }

    public String getWidth() {
        return width;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAxlenum(String axlenum) {
        this.axlenum = axlenum;
    }

    public void setBrandAndModel(String brandAndModel) {
        this.brandAndModel = brandAndModel;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDrivingLicenseNumber(String drivingLicenseNumber) {
        this.drivingLicenseNumber = drivingLicenseNumber;
    }

    public void setDrivingLicensePhotoBack(String drivingLicensePhotoBack) {
        this.drivingLicensePhotoBack = drivingLicensePhotoBack;
    }

    public void setDrivingLicensePhotoFront(String drivingLicensePhotoFront) {
        this.drivingLicensePhotoFront = drivingLicensePhotoFront;
    }

    public void setDrivingLicensePhotoInspect(String drivingLicensePhotoInspect) {
        this.drivingLicensePhotoInspect = drivingLicensePhotoInspect;
    }

    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }

    public void setGrossMass(String grossMass) {
        this.grossMass = grossMass;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setInspectionValidUntil(String inspectionValidUntil) {
        this.inspectionValidUntil = inspectionValidUntil;
    }

    /**
     * setIs4_2m accepts null, which returns the flag to its unset state.
     */
    public void setIs4_2m(Integer is4_2m) {
        this.is4_2m = is4_2m;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setPlateType(String plateType) {
        this.plateType = plateType;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRoadTransportCertificateDateEnd(String roadTransportCertificateDateEnd) {
        this.roadTransportCertificateDateEnd = roadTransportCertificateDateEnd;
    }

    public void setRoadTransportCertificateDateStart(String roadTransportCertificateDateStart) {
        this.roadTransportCertificateDateStart = roadTransportCertificateDateStart;
    }

    public void setRoadTransportCertificateNumber(String roadTransportCertificateNumber) {
        this.roadTransportCertificateNumber = roadTransportCertificateNumber;
    }

    public void setRoadTransportCertificatePhoto(String roadTransportCertificatePhoto) {
        this.roadTransportCertificatePhoto = roadTransportCertificatePhoto;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setTrailerNumber(String trailerNumber) {
        this.trailerNumber = trailerNumber;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUscc(String uscc) {
        this.uscc = uscc;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleNature(String vehicleNature) {
        this.vehicleNature = vehicleNature;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setVehiclePlateColor(String vehiclePlateColor) {
        this.vehiclePlateColor = vehiclePlateColor;
    }

    public void setVehicleTonnage(String vehicleTonnage) {
        this.vehicleTonnage = vehicleTonnage;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
