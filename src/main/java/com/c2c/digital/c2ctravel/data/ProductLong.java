/*
 * Holds one product record as a flat set of private fields, each read and written only through its
 * own getter and setter, with no constructor, validation or logic of its own. Every field starts
 * as null, because the class has only the implicit no-argument constructor, so a reader sees null
 * for anything no setter has filled. Nearly all values are kept as text, including amounts and
 * counts. Only the fare is a BigInteger and only the break-of-journey flag is a Boolean. Getters
 * and setters share no state beyond the one field each touches, so they may be called in any
 * order.
 */
package com.c2c.digital.c2ctravel.data;

import java.math.BigInteger;

/**
 * With no explicit constructor, Java supplies a public no-argument one, and both new ProductLong()
 * and reflective creation depend on it. Adding a constructor with arguments removes that default
 * unless a no-argument constructor is also written.
 */
public class ProductLong {

        /**
         * Field names begin with a capital letter, unlike the usual Java style. Any code that maps
         * by field name sees these exact spellings, so renaming a field can change that mapping
         * even when its getter and setter keep their names.
         */
        private String Amount;
        /**
         * Money values are held as strings, so this class does no arithmetic, rounding or currency
         * handling. A caller must parse them before comparing or adding, and a null, empty or
         * non-numeric value passes through unchanged.
         */
        private String AmountPaid;
        private String AmountPaidCC;
        private String AmountPaidMop;
        /**
         * This is a boxed Boolean rather than a boolean, so it has three states: true, false, and
         * null when it was never set. See isBreakOfJourneyPermitted for what null means to a
         * caller.
         */
        private Boolean BreakOfJourneyPermitted;
        private String CPICC;
        /**
         * Counts such as remaining rides, transfers, permitted days and party sizes are also
         * stored as text. An empty string, null and "0" are therefore three distinct values here,
         * and any numeric check belongs to the caller.
         */
        private String CountRemainingRidesJourneys;
        private String CountRemainingRidesJourneysRef;
        private String CountTransfers;
        private String CurrencyCode;
        private String DaysTravelPermitted;
        private String Destination;
        private String DestinationName;
        private String ExpiryDateCurrent;
        private String ExpiryDateSP;
        private String ExpiryTime;
        /**
         * The only numeric field. A BigInteger holds whole numbers of any size, so no fractional
         * part can be stored here, unlike the string amounts above, which keep whatever text they
         * were given.
         */
        private BigInteger Fare;
        /**
         * This is a separate value from fulfilmentRequestReference further down, which differs
         * both in name and in capitalisation; each has its own accessors.
         */
        private String FulfilmentRequestIPEReference;
        private String IIN;
        /**
         * The id is text, not a number, so ids compare with equals on the exact characters; for
         * example "01" and "1" are different ids.
         */
        private String Id;
        private String IpeExpiryDate;
        private String IpeIsamId;
        private String IpeIsamSeqNum;
        private String Isrn;
        private String JourneysRemaining;
        private String JourneysRemainingRefunded;
        private String Lifecycle;
        private String MessageCode;
        private String MessageId;
        private String MethodOfPayment;
        private String Name;
        private String NumberRemainingPasses;
        private String OID;
        private String Origin;
        private String OriginName;
        private String OriginatingTisMachineId;
        private String OutPortionPeriodOfValidity;
        private String OutPortionValidForm;
        private String PartySizeAdult;
        private String PartySizeChild;
        private String PartySizeConcession;
        private String PassengerType;
        private String ProductRetailer;
        private String ReasonCode;
        private String RouteCode;
        private String RouteName;
        private String RtnPortionPeriodOfValidity;
        private String RtnPortionValidFrom;
        private String SalesTicketNumber;
        /**
         * This field is read and written through getSalesTransactionDateTimeStamp and
         * setSalesTransactionDateTimeStamp, whose names end in Stamp while the field's name does
         * not. Code that matches by accessor name uses the longer name, and code that matches by
         * field name uses the shorter one.
         */
        private String SalesTransactionDateTime;
        private String SalesTransactionReference;
        private String Status;
        private String TicketNumber;
        private String TicketType;
        private String TransactionType;
        private String TravelClass;
        private String ValidFrom;
        private String ValidTo;
        private String ValidityCode;
        private String ValidityDescription;
        private String ValidityEnvironment;
        private String ValidityStartDate;
        private String ValidityStartDateTime;
        /**
         * The only field that starts with a lower-case letter. Its setter parameter has exactly
         * the same name, so that setter needs this. to reach the field.
         */
        private String fulfilmentRequestReference;

        /**
         * Getters return the stored value as it is. A field that was never set yields null, and no
         * default is substituted.
         */
        public String getAmount() {
            return Amount;
        }

        public String getAmountPaid() {
            return AmountPaid;
        }

        public String getAmountPaidCC() {
            return AmountPaidCC;
        }

        public String getAmountPaidMop() {
            return AmountPaidMop;
        }

        public String getCPICC() {
            return CPICC;
        }

        public String getCountRemainingRidesJourneys() {
            return CountRemainingRidesJourneys;
        }

        public String getCountRemainingRidesJourneysRef() {
            return CountRemainingRidesJourneysRef;
        }

        public String getCountTransfers() {
            return CountTransfers;
        }

        public String getCurrencyCode() {
            return CurrencyCode;
        }

        public String getDaysTravelPermitted() {
            return DaysTravelPermitted;
        }

        public String getDestination() {
            return Destination;
        }

        public String getDestinationName() {
            return DestinationName;
        }

        public String getExpiryDateCurrent() {
            return ExpiryDateCurrent;
        }

        public String getExpiryDateSP() {
            return ExpiryDateSP;
        }

        public String getExpiryTime() {
            return ExpiryTime;
        }

        /**
         * Returns the stored BigInteger itself. BigInteger is immutable, so a caller cannot change
         * the fare through the returned value, only replace it with setFare.
         */
        public BigInteger getFare() {
            return Fare;
        }

        public String getFulfilmentRequestIPEReference() {
            return FulfilmentRequestIPEReference;
        }

        public String getFulfilmentRequestReference() {
            return fulfilmentRequestReference;
        }

        public String getIIN() {
            return IIN;
        }

        public String getId() {
            return Id;
        }

        public String getIpeExpiryDate() {
            return IpeExpiryDate;
        }

        public String getIpeIsamId() {
            return IpeIsamId;
        }

        public String getIpeIsamSeqNum() {
            return IpeIsamSeqNum;
        }

        public String getIsrn() {
            return Isrn;
        }

        public String getJourneysRemaining() {
            return JourneysRemaining;
        }

        public String getJourneysRemainingRefunded() {
            return JourneysRemainingRefunded;
        }

        public String getLifecycle() {
            return Lifecycle;
        }

        public String getMessageCode() {
            return MessageCode;
        }

        public String getMessageId() {
            return MessageId;
        }

        public String getMethodOfPayment() {
            return MethodOfPayment;
        }

        public String getName() {
            return Name;
        }

        public String getNumberRemainingPasses() {
            return NumberRemainingPasses;
        }

        public String getOID() {
            return OID;
        }

        public String getOrigin() {
            return Origin;
        }

        public String getOriginName() {
            return OriginName;
        }

        public String getOriginatingTisMachineId() {
            return OriginatingTisMachineId;
        }

        public String getOutPortionPeriodOfValidity() {
            return OutPortionPeriodOfValidity;
        }

        public String getOutPortionValidForm() {
            return OutPortionValidForm;
        }

        public String getPartySizeAdult() {
            return PartySizeAdult;
        }

        public String getPartySizeChild() {
            return PartySizeChild;
        }

        public String getPartySizeConcession() {
            return PartySizeConcession;
        }

        public String getPassengerType() {
            return PassengerType;
        }

        public String getProductRetailer() {
            return ProductRetailer;
        }

        public String getReasonCode() {
            return ReasonCode;
        }

        public String getRouteCode() {
            return RouteCode;
        }

        public String getRouteName() {
            return RouteName;
        }

        public String getRtnPortionPeriodOfValidity() {
            return RtnPortionPeriodOfValidity;
        }

        public String getRtnPortionValidFrom() {
            return RtnPortionValidFrom;
        }

        public String getSalesTicketNumber() {
            return SalesTicketNumber;
        }

        /**
         * This getter returns the SalesTransactionDateTime field. Keep it paired with
         * setSalesTransactionDateTimeStamp if either one is renamed.
         */
        public String getSalesTransactionDateTimeStamp() {
            return SalesTransactionDateTime;
        }

        public String getSalesTransactionReference() {
            return SalesTransactionReference;
        }

        public String getStatus() {
            return Status;
        }

        public String getTicketNumber() {
            return TicketNumber;
        }

        public String getTicketType() {
            return TicketType;
        }

        public String getTransactionType() {
            return TransactionType;
        }

        public String getTravelClass() {
            return TravelClass;
        }

        public String getValidFrom() {
            return ValidFrom;
        }

        public String getValidTo() {
            return ValidTo;
        }

        public String getValidityCode() {
            return ValidityCode;
        }

        public String getValidityDescription() {
            return ValidityDescription;
        }

        public String getValidityEnvironment() {
            return ValidityEnvironment;
        }

        public String getValidityStartDate() {
            return ValidityStartDate;
        }

        public String getValidityStartDateTime() {
            return ValidityStartDateTime;
        }

        /**
         * Returns the boxed value, which is null when setBreakOfJourneyPermitted was never called
         * or was passed null. Assigning the result straight to a boolean, or testing it directly
         * in an if, then throws NullPointerException on unboxing.
         * Boolean.TRUE.equals(isBreakOfJourneyPermitted()) treats null as false.
         */
        public Boolean isBreakOfJourneyPermitted() {
            return BreakOfJourneyPermitted;
        }

        /**
         * Setters store the argument as given, with no trimming, parsing or null check. An empty
         * or malformed amount is therefore kept and only surfaces when a caller reads and parses
         * it.
         */
        public void setAmount(String amount) {
            this.Amount = amount;
        }

        public void setAmountPaid(String amountPaid) {
            this.AmountPaid = amountPaid;
        }

        public void setAmountPaidCC(String amountPaidCC) {
            this.AmountPaidCC = amountPaidCC;
        }

        public void setAmountPaidMop(String amountPaidMop) {
            this.AmountPaidMop = amountPaidMop;
        }

        /**
         * Takes a boxed Boolean, so passing null is allowed and returns the flag to its unset
         * state.
         */
        public void setBreakOfJourneyPermitted(Boolean breakOfJourneyPermitted) {
            this.BreakOfJourneyPermitted = breakOfJourneyPermitted;
        }

        /**
         * The parameter has the same name as the field, so this. is what makes the assignment
         * reach the field. Without it, the parameter would be assigned to itself and the field
         * would stay null.
         */
        public void setCPICC(String CPICC) {
            this.CPICC = CPICC;
        }

        public void setCountRemainingRidesJourneys(String countRemainingRidesJourneys) {
            this.CountRemainingRidesJourneys = countRemainingRidesJourneys;
        }

        public void setCountRemainingRidesJourneysRef(String countRemainingRidesJourneysRef) {
            this.CountRemainingRidesJourneysRef = countRemainingRidesJourneysRef;
        }

        public void setCountTransfers(String countTransfers) {
            this.CountTransfers = countTransfers;
        }

        public void setCurrencyCode(String currencyCode) {
            this.CurrencyCode = currencyCode;
        }

        public void setDaysTravelPermitted(String daysTravelPermitted) {
            this.DaysTravelPermitted = daysTravelPermitted;
        }

        public void setDestination(String destination) {
            this.Destination = destination;
        }

        public void setDestinationName(String destinationName) {
            this.DestinationName = destinationName;
        }

        public void setExpiryDateCurrent(String expiryDateCurrent) {
            this.ExpiryDateCurrent = expiryDateCurrent;
        }

        public void setExpiryDateSP(String expiryDateSP) {
            this.ExpiryDateSP = expiryDateSP;
        }

        public void setExpiryTime(String expiryTime) {
            this.ExpiryTime = expiryTime;
        }

        /**
         * Accepts null, which clears the fare. There is no range check, so a negative or zero
         * value is kept as given.
         */
        public void setFare(BigInteger fare) {
            this.Fare = fare;
        }

        public void setFulfilmentRequestIPEReference(String fulfilmentRequestIPEReference) {
            this.FulfilmentRequestIPEReference = fulfilmentRequestIPEReference;
        }

        /**
         * As in setCPICC, the parameter shadows the field exactly, so the this. prefix is required
         * for the value to be stored.
         */
        public void setFulfilmentRequestReference(String fulfilmentRequestReference) {
            this.fulfilmentRequestReference = fulfilmentRequestReference;
        }

        /**
         * The parameter shadows the field exactly, so this. is required here as in setCPICC.
         */
        public void setIIN(String IIN) {
            this.IIN = IIN;
        }

        public void setId(String id) {
            this.Id = id;
        }

        public void setIpeExpiryDate(String ipeExpiryDate) {
            this.IpeExpiryDate = ipeExpiryDate;
        }

        public void setIpeIsamId(String ipeIsamId) {
            this.IpeIsamId = ipeIsamId;
        }

        public void setIpeIsamSeqNum(String ipeIsamSeqNum) {
            this.IpeIsamSeqNum = ipeIsamSeqNum;
        }

        public void setIsrn(String isrn) {
            this.Isrn = isrn;
        }

        public void setJourneysRemaining(String journeysRemaining) {
            this.JourneysRemaining = journeysRemaining;
        }

        public void setJourneysRemainingRefunded(String journeysRemainingRefunded) {
            this.JourneysRemainingRefunded = journeysRemainingRefunded;
        }

        public void setLifecycle(String lifecycle) {
            this.Lifecycle = lifecycle;
        }

        public void setMessageCode(String messageCode) {
            this.MessageCode = messageCode;
        }

        public void setMessageId(String messageId) {
            this.MessageId = messageId;
        }

        public void setMethodOfPayment(String methodOfPayment) {
            this.MethodOfPayment = methodOfPayment;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public void setNumberRemainingPasses(String numberRemainingPasses) {
            this.NumberRemainingPasses = numberRemainingPasses;
        }

        /**
         * The parameter shadows the field exactly, so this. is required here as in setCPICC.
         */
        public void setOID(String OID) {
            this.OID = OID;
        }

        public void setOrigin(String origin) {
            this.Origin = origin;
        }

        public void setOriginName(String originName) {
            this.OriginName = originName;
        }

        public void setOriginatingTisMachineId(String originatingTisMachineId) {
            this.OriginatingTisMachineId = originatingTisMachineId;
        }

        public void setOutPortionPeriodOfValidity(String outPortionPeriodOfValidity) {
            this.OutPortionPeriodOfValidity = outPortionPeriodOfValidity;
        }

        public void setOutPortionValidForm(String outPortionValidForm) {
            this.OutPortionValidForm = outPortionValidForm;
        }

        public void setPartySizeAdult(String partySizeAdult) {
            this.PartySizeAdult = partySizeAdult;
        }

        public void setPartySizeChild(String partySizeChild) {
            this.PartySizeChild = partySizeChild;
        }

        public void setPartySizeConcession(String partySizeConcession) {
            this.PartySizeConcession = partySizeConcession;
        }

        public void setPassengerType(String passengerType) {
            this.PassengerType = passengerType;
        }

        public void setProductRetailer(String productRetailer) {
            this.ProductRetailer = productRetailer;
        }

        public void setReasonCode(String reasonCode) {
            this.ReasonCode = reasonCode;
        }

        public void setRouteCode(String routeCode) {
            this.RouteCode = routeCode;
        }

        public void setRouteName(String routeName) {
            this.RouteName = routeName;
        }

        public void setRtnPortionPeriodOfValidity(String rtnPortionPeriodOfValidity) {
            this.RtnPortionPeriodOfValidity = rtnPortionPeriodOfValidity;
        }

        public void setRtnPortionValidFrom(String rtnPortionValidFrom) {
            this.RtnPortionValidFrom = rtnPortionValidFrom;
        }

        public void setSalesTicketNumber(String salesTicketNumber) {
            this.SalesTicketNumber = salesTicketNumber;
        }

        /**
         * Writes the SalesTransactionDateTime field despite the Stamp in its name, so
         * getSalesTransactionDateTimeStamp returns exactly this value.
         */
        public void setSalesTransactionDateTimeStamp(String salesTransactionDateTimeStamp) {
            this.SalesTransactionDateTime = salesTransactionDateTimeStamp;
        }

        public void setSalesTransactionReference(String salesTransactionReference) {
            this.SalesTransactionReference = salesTransactionReference;
        }

        public void setStatus(String status) {
            this.Status = status;
        }

        public void setTicketNumber(String ticketNumber) {
            this.TicketNumber = ticketNumber;
        }

        public void setTicketType(String ticketType) {
            this.TicketType = ticketType;
        }

        public void setTransactionType(String transactionType) {
            this.TransactionType = transactionType;
        }

        public void setTravelClass(String travelClass) {
            this.TravelClass = travelClass;
        }

        public void setValidFrom(String validFrom) {
            this.ValidFrom = validFrom;
        }

        public void setValidTo(String validTo) {
            this.ValidTo = validTo;
        }

        public void setValidityCode(String validityCode) {
            this.ValidityCode = validityCode;
        }

        public void setValidityDescription(String validityDescription) {
            this.ValidityDescription = validityDescription;
        }

        public void setValidityEnvironment(String validityEnvironment) {
            this.ValidityEnvironment = validityEnvironment;
        }

        /**
         * The parameter name differs from the field by its suffix, so it does not shadow the field
         * and this. is optional here, unlike in setCPICC.
         */
        public void setValidityStartDate(String validityStartDate_Field) {
            this.ValidityStartDate = validityStartDate_Field;
        }

        public void setValidityStartDateTime(String validityStartDateTime) {
            this.ValidityStartDateTime = validityStartDateTime;
        }

}
