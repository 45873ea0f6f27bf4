/*
 * Holds a set of on/off trip filters, saved as a Room entity row, and applies them to a list of
 * Solution objects. applyFilters reads the five flags through their getters and keeps solutions by
 * the class group of their offers, by not being overtaken, by having no changes, and by having a
 * smartcard delivery type. The flags are shared state: whether a step tests the current input
 * solution or prunes the already kept list depends on which earlier flags are also on. The flags
 * are read afresh for each input solution, so they should be set before applyFilters is called.
 */
package com.c2c.digital.c2ctravel.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter class to filter solutions based on different options
 */
@Entity
public final class SolutionFilter {
    /**
     * Value to indicate whether it is first class or standard
     */
    public static final String FIRST_CLASS = "First";
    /**
     * Group text matched against each offer's group for standard class, just as FIRST_CLASS is for
     * first class.
     */
    public static final String STANDARD_CLASS = "Standard";
    /**
     * Room fills this on insert because autoGenerate treats an int of 0 as unset, so a new filter
     * is saved as a new row.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Both class flags start true and the other three false, so a new filter runs only the class
     * step and keeps solutions with any First or Standard offer.
     */
    private boolean filterStandard = true;
    private boolean filterFirst = true;
    private boolean filterFastTrain = false;
    private boolean filterDirectTrainOnly = false;
    private boolean filterSmartcardOnly = false;

    public SolutionFilter() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isFilterStandard() {
        return filterStandard;
    }

    public void setFilterStandard(boolean filterStandard) {
        this.filterStandard = filterStandard;
    }

    public boolean isFilterFirst() {
        return filterFirst;
    }

    public void setFilterFirst(boolean filterFirst) {
        this.filterFirst = filterFirst;
    }

    public boolean isFilterFastTrain() {
        return filterFastTrain;
    }

    public void setFilterFastTrain(boolean filterFastTrain) {
        this.filterFastTrain = filterFastTrain;
    }

    public boolean isFilterDirectTrainOnly() {
        return filterDirectTrainOnly;
    }

    public void setFilterDirectTrainOnly(boolean filterDirectTrainOnly) {
        this.filterDirectTrainOnly = filterDirectTrainOnly;
    }

    public boolean isFilterSmartcardOnly() {
        return filterSmartcardOnly;
    }

    public void setFilterSmartcardOnly(boolean filterSmartcardOnly) {
        this.filterSmartcardOnly = filterSmartcardOnly;
    }

    /**
     * Returns solutions after applying filters
     */
    public List<Solution> applyFilters(List<Solution> solutions) {
        // Each input solution passes through the class, fast-train, direct and smartcard steps in
        // that order. The first enabled step tests the current solution, and each later enabled
        // step prunes the whole kept list, so earlier steps shape later ones. Input lists are never
        // changed, and the output holds the input's own Solution objects.
        List<Solution> filteredSolution = new ArrayList<>();
        // Index-based loop over a list that must not be null; an empty list returns an empty
        // result without reading any flag.
        for (int solutionsCount = 0; solutionsCount < solutions.size(); solutionsCount++) {
            // Either flag enables the test. An offer in group First passes when first class is
            // set, one in group Standard when standard class is set.
            if (isFilterFirst() || isFilterStandard()) {
                Solution solution = solutions.get(solutionsCount);
                List<SolutionService> solutionServices = solution.getServices();
                List<SolutionService> tempSolutionServices = new ArrayList<>();
                for (int solutionServiceCount = 0;
                     solutionServiceCount < solutionServices.size(); solutionServiceCount++) {
                    List<Offer> offers = solutionServices.get(solutionServiceCount).getOffers();
                    List<Offer> tempOffers = new ArrayList<>();
                    for (int offersCount = 0; offersCount < offers.size(); offersCount++) {
                        // Comparing with equals on the offer's group means an offer whose group is
                        // null throws NullPointerException here.
                        if ((isFilterFirst() && offers.get(offersCount).getGroup().equals(FIRST_CLASS))
                                || (isFilterStandard() && offers.get(offersCount).getGroup().equals(STANDARD_CLASS))){
                            tempOffers.add(offers.get(offersCount));
                        }
                    }
                    if(!tempOffers.isEmpty()){
                        SolutionService tempSolutionService = new SolutionService();
                        tempSolutionService.setId(solutionServices.get(solutionServiceCount).getId());
                        tempSolutionService.setName(solutionServices.get(solutionServiceCount).getName());
                        tempSolutionService.setDescription(solutionServices.get(solutionServiceCount).getDescription());
                        tempSolutionService.setOffers(tempOffers);
                        tempSolutionServices.add(tempSolutionService);
                    }
                }
                // A solution is kept when at least one service has an offer that passed, and it is
                // added whole. Example: with only first class set, a solution whose offers are all
                // Standard is dropped, while one with a First offer is kept with its Standard
                // offers still on it.
                if(!tempSolutionServices.isEmpty()){
                    filteredSolution.add(solution);
                }
            }
            if (isFilterFastTrain()) {
                // When no class step ran, the current solution is tested. Otherwise kept
                // solutions that are overtaken are removed.
                if (!(isFilterFirst() || isFilterStandard())) {
                    // Example with fast train as the first enabled step: an overtaken solution is
                    // skipped and any other is added.
                    if(!solutions.get(solutionsCount).getOvertaken()){
                        filteredSolution.add(solutions.get(solutionsCount));
                    }
                }else{
                    // The whole kept list is rescanned on every outer pass; entries removed before
                    // are gone, so later passes drop only newly added overtaken ones.
                    for (int filteredSolutionCount = 0;
                         filteredSolutionCount < filteredSolution.size(); filteredSolutionCount++) {
                        if(filteredSolution.get(filteredSolutionCount).getOvertaken()){
                            filteredSolution.remove(filteredSolution.get(filteredSolutionCount));
                            // stay on this index, the next element has moved into it
                            filteredSolutionCount--;
                        }
                    }
                }
            }
            if (isFilterDirectTrainOnly()) {
                Solution solution = solutions.get(solutionsCount);
                int solutionChanges = solutions.get(solutionsCount).getChanges();
                // Fast train is in this test because, when it is the first enabled step, it has
                // already added the current solution for this step to prune. Example as first
                // step: a solution with 0 changes is added, one with 2 changes is skipped.
                if (!(isFilterFirst() || isFilterStandard() || isFilterFastTrain())) {
                    if (solutionChanges == 0) {
                        filteredSolution.add(solution);
                    }
                }
                else{
                    // Keeps only kept solutions with 0 changes, so when the class or fast train
                    // step ran, direct-only narrows their result rather than adding to it.
                    for (int filteredSolutionCount = 0;
                         filteredSolutionCount < filteredSolution.size(); filteredSolutionCount++) {
                        if(filteredSolution.get(filteredSolutionCount).getChanges() != 0 ){
                            filteredSolution.remove(filteredSolution.get(filteredSolutionCount));
                            // stay on this index, the next element has moved into it
                            filteredSolutionCount--;
                        }
                    }
                }
            }
            if (isFilterSmartcardOnly()) {
                // The solution is added once when a delivery type's text contains SMARTCARD's text.
                if (!(isFilterFirst() || isFilterStandard() || isFilterFastTrain()
                        || isFilterDirectTrainOnly())) {
                    List<SolutionService> solutionServices =
                            solutions.get(solutionsCount).getServices();
                    // The label lets the break leave all three loops at the first match, so a
                    // solution with several smartcard offers is still added only once.
                    smartcardSearch:
                    for (int solutionServiceCount = 0;
                         solutionServiceCount < solutionServices.size(); solutionServiceCount++) {
                        List<Offer> offers = solutionServices.get(solutionServiceCount).getOffers();
                        for (int offersCount = 0; offersCount < offers.size(); offersCount++) {
                            List<DeliveryType> deliveryTypes =
                                    offers.get(offersCount).getDeliveryAvailable();
                            for (int deliveryTypesCount = 0;
                                 deliveryTypesCount < deliveryTypes.size(); deliveryTypesCount++) {
                                // This is a substring test on text, so any delivery type whose
                                // text includes the smartcard text also matches.
                                if(deliveryTypes.get(deliveryTypesCount).toString().
                                        contains(DeliveryType.SMARTCARD.toString())){
                                    filteredSolution.add(solutions.get(solutionsCount));
                                    break smartcardSearch;
                                }
                            }
                        }
                    }
                }
                else{
                    // Each kept solution is searched for an offer with a delivery type whose text
                    // contains the smartcard text; the solution stays with all its offers when one
                    // is found.
                    for (int filteredSolutionCount = 0;
                         filteredSolutionCount < filteredSolution.size(); filteredSolutionCount++) {
                        List<SolutionService> solutionServices =
                                filteredSolution.get(filteredSolutionCount).getServices();
                        List<SolutionService> tempSolutionServices = new ArrayList<>();
                        for (int solutionServiceCount = 0;
                             solutionServiceCount < solutionServices.size(); solutionServiceCount++) {
                            List<Offer> offers = solutionServices.get(solutionServiceCount).getOffers();
                            List<Offer> tempOffers = new ArrayList<>();
                            for (int offersCount = 0; offersCount < offers.size(); offersCount++) {
                                List<DeliveryType> deliveryTypes =
                                        offers.get(offersCount).getDeliveryAvailable();
                                for (int deliveryTypesCount = 0;
                                     deliveryTypesCount < deliveryTypes.size(); deliveryTypesCount++) {
                                    if(deliveryTypes.get(deliveryTypesCount).toString().
                                            contains(DeliveryType.SMARTCARD.toString())){
                                        tempOffers.add(offers.get(offersCount));
                                    }
                                }
                            }
                            if(!tempOffers.isEmpty()) {
                                SolutionService tempSolutionService = new SolutionService();
                                tempSolutionService.setId(solutionServices.get(solutionServiceCount).getId());
                                tempSolutionService.setName(solutionServices.get(solutionServiceCount).getName());
                                tempSolutionService.setDescription(solutionServices.get(solutionServiceCount).getDescription());
                                tempSolutionService.setOffers(tempOffers);
                                tempSolutionServices.add(tempSolutionService);
                            }
                        }
                        // No service had such an offer, so the solution leaves the kept list.
                        if(tempSolutionServices.isEmpty()){
                            filteredSolution.remove(filteredSolution.get(filteredSolutionCount));
                            // stay on this index, the next element has moved into it
                            filteredSolutionCount--;
                        }
                    }
                }
            }
        }
        return filteredSolution;
    }
}
